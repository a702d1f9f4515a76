package com.peltabex.quicknap;

public final class R {
  private R() {}

  public static final class color {
    public static final int background=0x7f06001d;

    public static final int background_dark=0x7f06001e;

    public static final int black=0x7f060023;

    public static final int bluishBackground=0x7f060024;

    public static final int colorAccent=0x7f060036;

    public static final int colorPrimary=0x7f060037;

    public static final int colorPrimaryDark=0x7f060038;

    public static final int darkBackground=0x7f060044;

    public static final int darkOrchid=0x7f060045;

    public static final int darkWood=0x7f060046;

    public static final int dark_shadow=0x7f060047;

    public static final int dark_shadow_dark=0x7f060048;

    public static final int ic_launcher_background=0x7f06008f;

    public static final int leaveGreen=0x7f060090;

    public static final int lightBackground=0x7f060091;

    public static final int light_shadow=0x7f060092;

    public static final int light_shadow_dark=0x7f060093;

    public static final int mediumDarkBackground=0x7f0600b6;

    public static final int orange=0x7f0600ed;

    public static final int primary=0x7f0600ee;

    public static final int primary_dark=0x7f0600ef;

    public static final int primary_text=0x7f0600f4;

    public static final int primary_text_dark=0x7f0600f5;

    public static final int purple_200=0x7f0600fa;

    public static final int purple_500=0x7f0600fb;

    public static final int purple_700=0x7f0600fc;

    public static final int red=0x7f0600fe;

    public static final int secondary_text=0x7f060101;

    public static final int secondary_text_dark=0x7f060102;

    public static final int teal_200=0x7f06010d;

    public static final int teal_700=0x7f06010e;

    public static final int torquiese=0x7f060113;

    public static final int torquiese_dark=0x7f060114;

    public static final int torquiese_light=0x7f060115;

    public static final int white=0x7f060116;

    public static final int yellow=0x7f060117;

    private color() {}
  }

  public static final class drawable {
    public static final int bird_grey=0x7f080059;

    public static final int bird_tor=0x7f08005a;

    public static final int bowl_grey=0x7f08005b;

    public static final int bowl_tor=0x7f08005c;

    public static final int cat_grey=0x7f080065;

    public static final int cat_tor=0x7f080066;

    public static final int circle_drawable=0x7f080067;

    public static final int create_without_back=0x7f08007b;

    public static final int create_words=0x7f08007c;

    public static final int create_words_title=0x7f08007d;

    public static final int fire_grey=0x7f0800d6;

    public static final int fire_tor=0x7f0800d7;

    public static final int flow_grey=0x7f0800d8;

    public static final int flow_tor=0x7f0800d9;

    public static final int flute_grey=0x7f0800da;

    public static final int flute_tor=0x7f0800db;

    public static final int friday_house_logo=0x7f0800dc;

    public static final int friday_house_logo_final=0x7f0800dd;

    public static final int gradient1=0x7f0800e2;

    public static final int gradient_lower_tab=0x7f0800e3;

    public static final int gradient_title=0x7f0800e4;

    public static final int grass_grey=0x7f0800e5;

    public static final int grass_tor=0x7f0800e6;

    public static final int harp_grey=0x7f0800e7;

    public static final int harp_tor=0x7f0800e8;

    public static final int ic_ear_friendly=0x7f0800ea;

    public static final int ic_eco=0x7f0800eb;

    public static final int ic_image=0x7f0800ec;

    public static final int ic_loop=0x7f0800ee;

    public static final int ic_pause=0x7f0800f3;

    public static final int ic_play=0x7f0800f4;

    public static final int ic_round_stop=0x7f0800f5;

    public static final int ic_shuffle=0x7f0800f6;

    public static final int ic_skip=0x7f0800f7;

    public static final int ic_skip_previous=0x7f0800f8;

    public static final int ic_timer=0x7f0800f9;

    public static final int ic_volume=0x7f0800fa;

    public static final int keyboard_grey=0x7f0800fb;

    public static final int keyboard_tor=0x7f0800fc;

    public static final int musical_note_grey=0x7f080111;

    public static final int musical_note_tor=0x7f080112;

    public static final int ocean_grey=0x7f080120;

    public static final int ocean_tor=0x7f080121;

    public static final int om_grey=0x7f080122;

    public static final int om_tor=0x7f080123;

    public static final int piano_grey=0x7f080124;

    public static final int piano_tor=0x7f080125;

    public static final int progress_background=0x7f080126;

    public static final int railway_grey=0x7f080127;

    public static final int railway_tor=0x7f080128;

    public static final int rain_selector=0x7f080129;

    public static final int rainy_grey=0x7f08012a;

    public static final int rainy_tor=0x7f08012b;

    public static final int tabla_grey=0x7f08012c;

    public static final int tabla_tor=0x7f08012d;

    public static final int thunder_grey=0x7f080130;

    public static final int thunder_tor=0x7f080131;

    public static final int wind_grey=0x7f080134;

    public static final int wind_tor=0x7f080135;

    private drawable() {}
  }

  public static final class font {
    public static final int alba=0x7f090000;

    public static final int bridgeb=0x7f090001;

    public static final int buyme=0x7f090002;

    public static final int eglantine=0x7f090003;

    public static final int greatvibes_regular=0x7f090004;

    public static final int hanged_letters=0x7f090005;

    public static final int kalopsia=0x7f090006;

    public static final int pwchalk=0x7f090007;

    public static final int remachine_script=0x7f090008;

    public static final int scratchedupone=0x7f09000a;

    public static final int signarita_zhai=0x7f09000b;

    public static final int wiggly=0x7f09000c;

    private font() {}
  }

  public static final class id {
    public static final int adLabel=0x7f0a0047;

    public static final int ad_advertiser=0x7f0a0048;

    public static final int ad_app_icon=0x7f0a0049;

    public static final int ad_body=0x7f0a004a;

    public static final int ad_call_to_action=0x7f0a004b;

    public static final int ad_headline=0x7f0a004c;

    public static final int ad_notification_view=0x7f0a004d;

    public static final int ad_price=0x7f0a004e;

    public static final int ad_stars=0x7f0a004f;

    public static final int ad_store=0x7f0a0050;

    public static final int allSongsProgressBar=0x7f0a0057;

    public static final int background=0x7f0a0067;

    public static final int bannerLayout=0x7f0a0068;

    public static final int bird_volume=0x7f0a006f;

    public static final int bowl_volume=0x7f0a0077;

    public static final int cardSeekbar=0x7f0a0082;

    public static final int cat_volume=0x7f0a0084;

    public static final int constraintLayout=0x7f0a009d;

    public static final int constraintLayout_bottom=0x7f0a009e;

    public static final int content=0x7f0a00a0;

    public static final int cta=0x7f0a00a7;

    public static final int fab=0x7f0a010a;

    public static final int fire_volume=0x7f0a0110;

    public static final int flFragmentContainer=0x7f0a0116;

    public static final int flute_volume=0x7f0a011a;

    public static final int globalActionToSongFragment=0x7f0a0125;

    public static final int grass_volume=0x7f0a0129;

    public static final int guideline2=0x7f0a012e;

    public static final int guideline3=0x7f0a012f;

    public static final int harp_volume=0x7f0a0131;

    public static final int headline=0x7f0a0133;

    public static final int homeFragment=0x7f0a0137;

    public static final int icon=0x7f0a013a;

    public static final int icon_birds=0x7f0a013b;

    public static final int icon_bowl=0x7f0a013c;

    public static final int icon_cat=0x7f0a013d;

    public static final int icon_fire=0x7f0a013e;

    public static final int icon_flute=0x7f0a013f;

    public static final int icon_grass=0x7f0a0140;

    public static final int icon_harp=0x7f0a0142;

    public static final int icon_keyboard=0x7f0a0143;

    public static final int icon_musical=0x7f0a0144;

    public static final int icon_ocean=0x7f0a0145;

    public static final int icon_om=0x7f0a0146;

    public static final int icon_piano=0x7f0a0148;

    public static final int icon_railway=0x7f0a0149;

    public static final int icon_rain=0x7f0a014a;

    public static final int icon_tabla=0x7f0a014b;

    public static final int icon_thunder=0x7f0a014c;

    public static final int icon_wind=0x7f0a014d;

    public static final int imageCustom=0x7f0a0152;

    public static final int imageLoop=0x7f0a0153;

    public static final int imageMenu=0x7f0a0154;

    public static final int imageSearch=0x7f0a0155;

    public static final int imageShuffle=0x7f0a0156;

    public static final int ivCurSongImage=0x7f0a015e;

    public static final int ivItemImage=0x7f0a015f;

    public static final int ivPlayPause=0x7f0a0160;

    public static final int ivPlayPauseDetail=0x7f0a0161;

    public static final int ivSkip=0x7f0a0162;

    public static final int ivSkipPrevious=0x7f0a0163;

    public static final int ivSongImage=0x7f0a0164;

    public static final int keyboard_volume=0x7f0a0167;

    public static final int linearLayout_top=0x7f0a0173;

    public static final int ll_1=0x7f0a0176;

    public static final int ll_2=0x7f0a0177;

    public static final int ll_3=0x7f0a0178;

    public static final int ll_4=0x7f0a0179;

    public static final int ll_5=0x7f0a017a;

    public static final int ll_6=0x7f0a017b;

    public static final int ll_full=0x7f0a017c;

    public static final int music_volume=0x7f0a01bc;

    public static final int my_template=0x7f0a01bd;

    public static final int native_ad_view=0x7f0a01be;

    public static final int nav_graph=0x7f0a01c1;

    public static final int navHostFragment=0x7f0a01bf;

    public static final int ocean_volume=0x7f0a01d3;

    public static final int om_volume=0x7f0a01d5;

    public static final int piano_volume=0x7f0a01ea;

    public static final int primary=0x7f0a01ef;

    public static final int rail_volume=0x7f0a01f3;

    public static final int rain_volume=0x7f0a01f4;

    public static final int rating_bar=0x7f0a01f5;

    public static final int rootLayout=0x7f0a0202;

    public static final int row_two=0x7f0a0205;

    public static final int rvAllSongs=0x7f0a0207;

    public static final int secondary=0x7f0a021c;

    public static final int seekBar=0x7f0a021d;

    public static final int snoozzTitle=0x7f0a0231;

    public static final int snoozz_title_main=0x7f0a0232;

    public static final int songFragments=0x7f0a0234;

    public static final int tabla_volume=0x7f0a0251;

    public static final int textArtist=0x7f0a0265;

    public static final int thunder_volume=0x7f0a0276;

    public static final int tvCurTime=0x7f0a0287;

    public static final int tvDescription=0x7f0a0288;

    public static final int tvPrimary=0x7f0a0289;

    public static final int tvSecondary=0x7f0a028a;

    public static final int tvSongDuration=0x7f0a028b;

    public static final int tvSongName=0x7f0a028c;

    public static final int viewSong=0x7f0a0294;

    public static final int vpSong=0x7f0a029d;

    public static final int wind_volume=0x7f0a02a1;

    private id() {}
  }

  public static final class layout {
    public static final int activity_main=0x7f0d001c;

    public static final int activity_music_setting=0x7f0d001d;

    public static final int activity_splash=0x7f0d001e;

    public static final int custom_ad_large=0x7f0d0021;

    public static final int fragment_home=0x7f0d003e;

    public static final int fragment_music=0x7f0d003f;

    public static final int fragment_music_custom=0x7f0d0040;

    public static final int gnt_small_template_view=0x7f0d0042;

    public static final int list_item=0x7f0d0043;

    public static final int list_item_exp=0x7f0d0044;

    public static final int swipe_item=0x7f0d0086;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher=0x7f0e0000;

    public static final int ic_launcher_foreground=0x7f0e0001;

    public static final int ic_launcher_round=0x7f0e0002;

    private mipmap() {}
  }

  public static final class navigation {
    public static final int nav_graph=0x7f0f0000;

    private navigation() {}
  }

  public static final class string {
    public static final int app_name=0x7f11001c;

    public static final int buy_me_a_coffee=0x7f110020;

    public static final int email_feedback=0x7f11003a;

    public static final int feedback=0x7f11007a;

    public static final int notification_channel_description=0x7f1100cf;

    public static final int notification_channel_name=0x7f1100d0;

    public static final int notification_message=0x7f1100d1;

    public static final int send=0x7f1100e7;

    public static final int topic_feedback=0x7f1100e9;

    private string() {}
  }

  public static final class style {
    public static final int Fullscreen=0x7f120116;

    public static final int NeumorphismCardImage=0x7f120121;

    public static final int NeumorphismImageLarge=0x7f120122;

    public static final int NeumorphismImageNormal=0x7f120123;

    public static final int NeumorphismImageOther=0x7f120124;

    public static final int NeumorphismImageSmall=0x7f120125;

    public static final int NeumorphismMenu=0x7f120126;

    public static final int Theme_Snoozz=0x7f12022b;

    private style() {}
  }

  public static final class xml {
    public static final int backup_rules=0x7f140001;

    public static final int data_extraction_rules=0x7f140002;

    private xml() {}
  }
}
