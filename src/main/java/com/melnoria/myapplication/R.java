package com.melnoria.myapplication;

@SuppressWarnings({"PointlessBooleanExpression", "ConstantConditions"})
public final class R {
  private R() {}
  public static final class color {
    public static final int black = 0x7f050021;
    public static final int game_bg = 0x7f05006b;
    public static final int ic_launcher_background = 0x7f05006e;
    public static final int purple_200 = 0x7f050260;
    public static final int purple_500 = 0x7f050261;
    public static final int purple_700 = 0x7f050262;
    public static final int teal_200 = 0x7f05026f;
    public static final int teal_700 = 0x7f050270;
    public static final int white = 0x7f050273;

    private color() {}
  }
  public static final class drawable {
    public static final int bottom_sprite = 0x7f070074;
    public static final int exit = 0x7f070095;
    public static final int ic_launcher_background = 0x7f07009a;
    public static final int ic_launcher_foreground = 0x7f07009b;
    public static final int loading = 0x7f0700a4;
    public static final int new_game = 0x7f0700dd;
    public static final int photo1668859227 = 0x7f0700ea;
    public static final int sm = 0x7f0700eb;
    public static final int tap = 0x7f0700ec;

    private drawable() {}
  }
  public static final class id {
    public static final int container = 0x7f080085;
    public static final int exit = 0x7f0800bc;
    public static final int game = 0x7f0800d1;
    public static final int lin = 0x7f0800f8;
    public static final int new_game = 0x7f080142;
    public static final int tap = 0x7f0801bd;
    public static final int webView = 0x7f0801ec;

    private id() {}
  }
  public static final class layout {
    public static final int activity_main = 0x7f0b001c;
    public static final int fragment_game = 0x7f0b002f;
    public static final int fragment_loading = 0x7f0b0030;
    public static final int fragment_menu = 0x7f0b0031;

    private layout() {}
  }
  public static final class mipmap {
    public static final int ic_launcher = 0x7f0d0000;
    public static final int ic_launcher_foreground = 0x7f0d0001;
    public static final int ic_launcher_round = 0x7f0d0002;

    private mipmap() {}
  }
  public static final class string {
    public static final int app_name = 0x7f10001c;
    public static final int link = 0x7f100047;

    private string() {}
  }
  public static final class style {
    public static final int Theme_MyApplication = 0x7f11024d;

    private style() {}
  }
  public static final class xml {
    public static final int backup_rules = 0x7f130000;
    public static final int data_extraction_rules = 0x7f130001;

    private xml() {}
  }
}
