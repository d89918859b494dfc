/*
 * Maps string resource names to int identifiers that Android APIs such as Context.getString,
 * Resources.getString or TextView.setText take in place of literal text. A caller passes one of
 * these constants, and the framework finds the matching string for the current locale and
 * configuration at run time, so the text itself lives in resource files, not here. No method or
 * mutable state is involved, and the fields can be read in any order. The class holds only static
 * final int fields and a private constructor.
 */
package com.honeywell.hch.mobilesubphone;

/**
 * Being final with a private constructor, the class can be neither subclassed nor instantiated, so
 * it is used only through its static fields. Every field is a static final int with a literal
 * initializer, which makes it a compile-time constant: javac copies the value into each class that
 * reads it, so a changed value here reaches callers only once they are recompiled too. Constants
 * like these may also serve as case labels in a switch over resource ids.
 */
public final class R$string {
  /**
   * Values run from 2131755008 on this first field to 2131756413 on the last field, 1406 ids in
   * all, and rise in step with the ASCII order of the names rather than with any meaning of the
   * text. This name starts with an uppercase 'L' (76), which sorts before every lowercase letter
   * (97 and up), so it gets the lowest value. It is kept apart from the locationmgt_ block near
   * 2131756009 only by that capital letter. An id with no entry in the app's resource table makes
   * Resources.getString throw Resources.NotFoundException.
   */
  public static final int Locationmgt_pop_confirmchange=2131755008;

  /**
   * The second value, 2131755009, follows the same ordering: 'S' (83) sorts after 'L' (76) but
   * before any lowercase first letter.
   */
  public static final int STATEMENT=2131755009;

  /**
   * The abc_ block covers 2131755010 through 2131755036, 27 ids, and ends just before the account
   * names.
   */
  public static final int abc_action_bar_home_description=2131755010;

  public static final int abc_action_bar_up_description=2131755011;

  public static final int abc_action_menu_overflow_description=2131755012;

  public static final int abc_action_mode_done=2131755013;

  public static final int abc_activity_chooser_view_see_all=2131755014;

  public static final int abc_activitychooserview_choose_application=2131755015;

  public static final int abc_capital_off=2131755016;

  public static final int abc_capital_on=2131755017;

  public static final int abc_menu_alt_shortcut_label=2131755018;

  public static final int abc_menu_ctrl_shortcut_label=2131755019;

  public static final int abc_menu_delete_shortcut_label=2131755020;

  public static final int abc_menu_enter_shortcut_label=2131755021;

  public static final int abc_menu_function_shortcut_label=2131755022;

  public static final int abc_menu_meta_shortcut_label=2131755023;

  public static final int abc_menu_shift_shortcut_label=2131755024;

  public static final int abc_menu_space_shortcut_label=2131755025;

  public static final int abc_menu_sym_shortcut_label=2131755026;

  public static final int abc_prepend_shortcut_label=2131755027;

  public static final int abc_search_hint=2131755028;

  public static final int abc_searchview_description_clear=2131755029;

  public static final int abc_searchview_description_query=2131755030;

  public static final int abc_searchview_description_search=2131755031;

  public static final int abc_searchview_description_submit=2131755032;

  public static final int abc_searchview_description_voice=2131755033;

  public static final int abc_shareactionprovider_share_with=2131755034;

  public static final int abc_shareactionprovider_share_with_application=2131755035;

  public static final int abc_toolbar_collapse_description=2131755036;

  /**
   * The camelCase name gets 2131755037, one below account_btn_signin. The first differing
   * character is 'A' (65) against '_' (95), and the lower character sorts first.
   */
  public static final int accountAndSafe=2131755037;

  /**
   * The account_ names run from 2131755038 here to 2131755084 on account_title_verification, 47
   * ids.
   */
  public static final int account_btn_signin=2131755038;

  public static final int account_btn_signup=2131755039;

  public static final int account_lbl_emptyusername=2131755040;

  public static final int account_lbl_forgotpassword=2131755041;

  public static final int account_lbl_invalidemailaddress=2131755042;

  public static final int account_lbl_passwordrule=2131755043;

  public static final int account_lbl_resetpassword=2131755044;

  public static final int account_lbl_sendCode=2131755045;

  public static final int account_lbl_signup=2131755046;

  public static final int account_lbl_term=2131755047;

  public static final int account_lbl_term1=2131755048;

  public static final int account_lbl_term2=2131755049;

  public static final int account_lbl_vcode=2131755050;

  public static final int account_notice_changepasswordsuccess=2131755051;

  public static final int account_notice_invalidoldpassword=2131755052;

  public static final int account_notice_invalidvcode=2131755053;

  public static final int account_notice_loginfailed=2131755054;

  public static final int account_notice_passwordrule_1=2131755055;

  public static final int account_notice_passwordrule_2=2131755056;

  public static final int account_notice_passwordrule_3=2131755057;

  public static final int account_notice_resetpasswordsuccess=2131755058;

  public static final int account_notice_sendvcodefailed=2131755059;

  public static final int account_notice_signupsucceeded=2131755060;

  public static final int account_notice_trylater=2131755061;

  public static final int account_notice_vcodeexpired=2131755062;

  public static final int account_notifce_usernotexist=2131755063;

  public static final int account_phld_confirmpassword=2131755064;

  public static final int account_phld_email=2131755065;

  public static final int account_phld_mobilenumber=2131755066;

  public static final int account_phld_newpassword=2131755067;

  public static final int account_phld_oldpassword=2131755068;

  public static final int account_phld_username=2131755069;

  public static final int account_pop_abnormallogin=2131755070;

  public static final int account_pop_alreadysignedup=2131755071;

  public static final int account_pop_inactivedaccount=2131755072;

  public static final int account_pop_kickedout=2131755073;

  public static final int account_pop_loginexpired=2131755074;

  public static final int account_pop_notyetsignedup=2131755075;

  public static final int account_pop_passwordnotmatch=2131755076;

  public static final int account_pop_reseteppasswordnotsupport=2131755077;

  public static final int account_pop_sessionout=2131755078;

  public static final int account_pop_signinfirst=2131755079;

  public static final int account_pop_transferaccountinfofailed=2131755080;

  public static final int account_title_changepassword=2131755081;

  public static final int account_title_contactinfo=2131755082;

  public static final int account_title_profile=2131755083;

  public static final int account_title_verification=2131755084;

  /**
   * This name is spelled as it stands and gets 2131755085, just after account_title_verification.
   * Its fifth letter 'o' sorts after the 'n' in "account", so the whole name falls behind every
   * account_ entry.
   */
  public static final int accouont_lbl_vcodesent=2131755085;

  public static final int add_home=2131755086;

  public static final int agree_title=2131755087;

  /**
   * Here 'D' (68) sorts before '_' (95), so allDevice gets 2131755088 and all_home gets
   * 2131755089.
   */
  public static final int allDevice=2131755088;

  public static final int all_home=2131755089;

  public static final int all_read=2131755090;

  public static final int already_connect=2131755091;

  /**
   * Like every field here, this one holds only an id. What the string says depends on the resource
   * entry, which the code does not show.
   */
  public static final int androidx_startup=2131755092;

  public static final int app_alias_name=2131755093;

  public static final int app_name=2131755094;

  public static final int appbar_scrolling_view_behavior=2131755095;

  /**
   * At 2131755096 this name falls between appbar_scrolling_view_behavior (2131755095) and
   * at_home_mode (2131755097). In "ari" against "at_", 'r' (114) sorts before 't' (116).
   */
  public static final int ariDevice=2131755096;

  public static final int at_home_mode=2131755097;

  /**
   * The auth_ names hold 2131755098 through 2131755136, 39 ids.
   */
  public static final int auth_btn_remove=2131755098;

  public static final int auth_btn_revoke=2131755099;

  public static final int auth_btn_sendinvitation=2131755100;

  public static final int auth_lbl_authdeviceonlynodashboard=2131755101;

  public static final int auth_lbl_fullaccess=2131755102;

  public static final int auth_lbl_invalidphonenumber=2131755103;

  public static final int auth_lbl_inviteduser=2131755104;

  public static final int auth_lbl_inviting=2131755105;

  public static final int auth_lbl_limitedaccess=2131755106;

  public static final int auth_lbl_noautheduseryet=2131755107;

  public static final int auth_lbl_notregistereduser=2131755108;

  public static final int auth_lbl_sharedlocationdevice=2131755109;

  public static final int auth_lbl_userinvitedyou=2131755110;

  public static final int auth_notice_alreadyaddedthisuser=2131755111;

  public static final int auth_notice_alreadyauthedthisuser=2131755112;

  public static final int auth_notice_authchangefailed=2131755113;

  public static final int auth_notice_authchangesuccess=2131755114;

  public static final int auth_notice_authremovefailed=2131755115;

  public static final int auth_notice_authremovesuccess=2131755116;

  public static final int auth_notice_authrevokefailed=2131755117;

  public static final int auth_notice_authrevokesuccess=2131755118;

  public static final int auth_notice_cannotauthtoself=2131755119;

  public static final int auth_notice_invitationsendfailed=2131755120;

  public static final int auth_notice_invitationsendsuccess=2131755121;

  public static final int auth_notice_searchuserfailed=2131755122;

  public static final int auth_phld_searchuserhint=2131755123;

  public static final int auth_pop_availableaddmore=2131755124;

  public static final int auth_pop_availableaddmore2=2131755125;

  public static final int auth_pop_availableaddmore3=2131755126;

  public static final int auth_pop_confirmremove=2131755127;

  public static final int auth_pop_confirmrevoke=2131755128;

  public static final int auth_pop_maxiumuserlimitwarning=2131755129;

  public static final int auth_pop_nohomecannotauth=2131755130;

  public static final int auth_pop_receiverneedsupdate=2131755131;

  public static final int auth_title_adduser=2131755132;

  public static final int auth_title_authdetail=2131755133;

  public static final int auth_title_changeauth=2131755134;

  public static final int auth_title_configaccess=2131755135;

  public static final int auth_title_people=2131755136;

  /**
   * The automation_ names hold 2131755137 through 2131755149, 13 ids.
   */
  public static final int automation_lbl_globalscene=2131755137;

  public static final int automation_lbl_noautomationfordeviceauth=2131755138;

  public static final int automation_lbl_nocontent=2131755139;

  public static final int automation_lbl_scenes=2131755140;

  public static final int automation_lbl_scenetip=2131755141;

  public static final int automation_lbl_schedules=2131755142;

  public static final int automation_lbl_scheduletip=2131755143;

  public static final int automation_lbl_tiggers=2131755144;

  public static final int automation_lbl_triggertip=2131755145;

  public static final int automation_notice_gatewayoffline=2131755146;

  public static final int automation_notice_maximumreached=2131755147;

  public static final int automation_title_selectscene=2131755148;

  public static final int automation_title_selecttime=2131755149;

  /**
   * This name gets 2131755150, right after automation_title_selecttime. At the first differing
   * character, 'r' sorts after 'm'.
   */
  public static final int autorState=2131755150;

  public static final int bcf_clearn_state=2131755151;

  public static final int bcf_connect_wifi_tip_info=2131755152;

  public static final int bcf_img_title=2131755153;

  public static final int bcf_serving_state=2131755154;

  /**
   * This field gets 2131755155, ahead of bind_error_1003 at 2131755156, because 'E' sorts before
   * '_'.
   */
  public static final int bindEmail=2131755155;

  /**
   * The numeric suffixes are compared as characters, not as numbers. Here 1003, 1004, 1005 and
   * 1010 happen to sort the same way either way, so they take 2131755156 through 2131755159, and
   * bind_error_default follows at 2131755160.
   */
  public static final int bind_error_1003=2131755156;

  public static final int bind_error_1004=2131755157;

  public static final int bind_error_1005=2131755158;

  public static final int bind_error_1010=2131755159;

  public static final int bind_error_default=2131755160;

  public static final int bind_error_retry=2131755161;

  public static final int bind_fail=2131755162;

  public static final int bind_net_first=2131755163;

  public static final int bind_success=2131755164;

  public static final int binding_wait=2131755165;

  public static final int bottom_sheet_behavior=2131755166;

  public static final int bws_connect_wifi_tip_info=2131755167;

  public static final int bws_img_title=2131755168;

  public static final int bws_regeneration_status=2131755169;

  public static final int bws_serving_state=2131755170;

  public static final int cannot_delete_with_devices=2131755171;

  public static final int cannot_find_wifi=2131755172;

  public static final int change_pwd_success=2131755173;

  public static final int character_counter_content_description=2131755174;

  public static final int character_counter_overflowed_content_description=2131755175;

  public static final int character_counter_pattern=2131755176;

  public static final int check_wifi=2131755177;

  public static final int chip_text=2131755178;

  public static final int choose_home=2131755179;

  public static final int chose_one_room_at_least=2131755180;

  public static final int clear_text_end_icon_content_description=2131755181;

  public static final int clearn_state=2131755182;

  /**
   * This name gets 2131755183, one below every common_ entry, because "commn" sorts before "commo"
   * ('n' before 'o').
   */
  public static final int commn_year=2131755183;

  /**
   * The digit '7' (55) sorts below every letter, so this is the first common_ entry. The common_
   * names then run to common_yesterday at 2131755457, 274 ids.
   */
  public static final int common_7_days=2131755184;

  public static final int common_abnormal=2131755185;

  public static final int common_about=2131755186;

  public static final int common_accept=2131755187;

  public static final int common_active=2131755188;

  public static final int common_add=2131755189;

  public static final int common_agree_continue=2131755190;

  public static final int common_air_purifier=2131755191;

  public static final int common_all=2131755192;

  public static final int common_and=2131755193;

  public static final int common_apr=2131755194;

  public static final int common_aqi=2131755195;

  public static final int common_arm=2131755196;

  public static final int common_attention=2131755197;

  public static final int common_aug=2131755198;

  public static final int common_automation=2131755199;

  public static final int common_avg=2131755200;

  public static final int common_brightness=2131755201;

  public static final int common_buy=2131755202;

  public static final int common_cancel=2131755203;

  public static final int common_card=2131755204;

  public static final int common_change=2131755205;

  public static final int common_check_device_info=2131755206;

  public static final int common_clear=2131755207;

  public static final int common_clear_all=2131755208;

  public static final int common_clear_failed=2131755209;

  public static final int common_close=2131755210;

  public static final int common_co2=2131755211;

  public static final int common_colon=2131755212;

  public static final int common_config_ok=2131755213;

  public static final int common_configure=2131755214;

  public static final int common_confirm=2131755215;

  public static final int common_confirm_quit=2131755216;

  public static final int common_connect_to_server_failed=2131755217;

  public static final int common_connecting=2131755218;

  public static final int common_contact_customer_care=2131755219;

  public static final int common_continue=2131755220;

  public static final int common_copytoclipboard=2131755221;

  public static final int common_country_china=2131755222;

  public static final int common_country_india=2131755223;

  public static final int common_created=2131755224;

  public static final int common_currentmonth=2131755225;

  public static final int common_customer_care=2131755226;

  public static final int common_dashboard=2131755227;

  public static final int common_day=2131755228;

  public static final int common_days=2131755229;

  public static final int common_deal=2131755230;

  public static final int common_dec=2131755231;

  public static final int common_decline=2131755232;

  public static final int common_delete=2131755233;

  public static final int common_delete_all=2131755234;

  public static final int common_description=2131755235;

  public static final int common_device=2131755236;

  public static final int common_devices=2131755237;

  public static final int common_disarm=2131755238;

  public static final int common_dismiss=2131755239;

  public static final int common_done=2131755240;

  public static final int common_downloading_update=2131755241;

  public static final int common_duration=2131755242;

  public static final int common_effectiveperiod=2131755243;

  public static final int common_email=2131755244;

  public static final int common_equal=2131755245;

  public static final int common_exchange=2131755246;

  public static final int common_execute=2131755247;

  public static final int common_exit=2131755248;

  public static final int common_failed=2131755249;

  public static final int common_feb=2131755250;

  public static final int common_filter=2131755251;

  public static final int common_finished=2131755252;

  public static final int common_fire=2131755253;

  public static final int common_foundnewversion=2131755254;

  public static final int common_freshair=2131755255;

  public static final int common_friday=2131755256;

  public static final int common_from=2131755257;

  public static final int common_from_colon=2131755258;

  public static final int common_full_stop=2131755259;

  public static final int common_gas=2131755260;

  public static final int common_getalarm=2131755261;

  public static final int common_getstarted=2131755262;

  public static final int common_good=2131755263;

  public static final int common_got_it=2131755264;

  public static final int common_help=2131755265;

  public static final int common_higherthan=2131755266;

  public static final int common_hightemperature=2131755267;

  public static final int common_hour=2131755268;

  public static final int common_hours=2131755269;

  public static final int common_humidity=2131755270;

  public static final int common_ignore=2131755271;

  public static final int common_indoor=2131755272;

  public static final int common_input_wifi=2131755273;

  public static final int common_introduction=2131755274;

  public static final int common_intrusion=2131755275;

  public static final int common_iosbetaupdatehint=2131755276;

  public static final int common_jan=2131755277;

  public static final int common_jul=2131755278;

  public static final int common_jun=2131755279;

  public static final int common_key=2131755280;

  public static final int common_lastmonth=2131755281;

  public static final int common_later=2131755282;

  public static final int common_lbl_dragtorefresh=2131755283;

  public static final int common_lbl_everyday=2131755284;

  public static final int common_lbl_loading=2131755285;

  public static final int common_lbl_pleaseselect=2131755286;

  public static final int common_lbl_reachlistend=2131755287;

  public static final int common_lbl_releasetorefresh=2131755288;

  public static final int common_lbl_usermanual=2131755289;

  public static final int common_lbl_weekend=2131755290;

  public static final int common_left=2131755291;

  public static final int common_legal_terms=2131755292;

  public static final int common_load_list_failed=2131755293;

  public static final int common_loadingfailed=2131755294;

  public static final int common_location=2131755295;

  public static final int common_location_colon=2131755296;

  public static final int common_locationfailed=2131755297;

  public static final int common_long_ago=2131755298;

  public static final int common_lowerthan=2131755299;

  public static final int common_lowtemperature=2131755300;

  public static final int common_mar=2131755301;

  public static final int common_may=2131755302;

  public static final int common_me=2131755303;

  public static final int common_messages=2131755304;

  public static final int common_method=2131755305;

  public static final int common_minute=2131755306;

  public static final int common_minutes=2131755307;

  public static final int common_monday=2131755308;

  public static final int common_month=2131755309;

  public static final int common_months=2131755310;

  public static final int common_more=2131755311;

  public static final int common_network_off=2131755312;

  public static final int common_network_unavailable=2131755313;

  public static final int common_never=2131755314;

  public static final int common_new_password=2131755315;

  public static final int common_next=2131755316;

  public static final int common_nickname=2131755317;

  public static final int common_none=2131755318;

  public static final int common_normal=2131755319;

  public static final int common_notice_adddevicefirst=2131755320;

  public static final int common_notice_networkerror=2131755321;

  public static final int common_notice_testsuccess=2131755322;

  public static final int common_nov=2131755323;

  public static final int common_now=2131755324;

  public static final int common_oct=2131755325;

  public static final int common_off=2131755326;

  public static final int common_ok=2131755327;

  /**
   * A name that is a prefix of another sorts first, so common_ok gets 2131755327 and common_ok1
   * gets 2131755328. The two are separate resources with distinct ids.
   */
  public static final int common_ok1=2131755328;

  public static final int common_on=2131755329;

  public static final int common_one=2131755330;

  public static final int common_open=2131755331;

  public static final int common_opened=2131755332;

  public static final int common_operation_failed=2131755333;

  public static final int common_operation_failed_request_timeout=2131755334;

  public static final int common_operation_failed_try_again=2131755335;

  public static final int common_operation_timeout=2131755336;

  public static final int common_or=2131755337;

  public static final int common_others=2131755338;

  public static final int common_outdoor=2131755339;

  public static final int common_paired=2131755340;

  public static final int common_pairingsucceeded=2131755341;

  public static final int common_partiallyarm=2131755342;

  public static final int common_password=2131755343;

  public static final int common_password_again=2131755344;

  public static final int common_password_error=2131755345;

  public static final int common_pause=2131755346;

  public static final int common_pm2_5=2131755347;

  public static final int common_poor=2131755348;

  public static final int common_privilege=2131755349;

  public static final int common_quit=2131755350;

  public static final int common_regenerate=2131755351;

  public static final int common_resend=2131755352;

  public static final int common_reset=2131755353;

  public static final int common_retry=2131755354;

  public static final int common_returnair=2131755355;

  public static final int common_role=2131755356;

  public static final int common_roleid=2131755357;

  public static final int common_room_colon=2131755358;

  public static final int common_run_ok=2131755359;

  public static final int common_saturday=2131755360;

  public static final int common_save=2131755361;

  public static final int common_scene=2131755362;

  public static final int common_second=2131755363;

  public static final int common_seconds=2131755364;

  public static final int common_see_details=2131755365;

  public static final int common_select_all=2131755366;

  public static final int common_select_none=2131755367;

  public static final int common_selected=2131755368;

  public static final int common_sendviasms=2131755369;

  public static final int common_sep=2131755370;

  public static final int common_series=2131755371;

  public static final int common_server_error=2131755372;

  public static final int common_settings=2131755373;

  public static final int common_skip=2131755374;

  public static final int common_starttime=2131755375;

  public static final int common_submit=2131755376;

  public static final int common_sunday=2131755377;

  public static final int common_sync=2131755378;

  public static final int common_task=2131755379;

  public static final int common_task_colon=2131755380;

  public static final int common_tds=2131755381;

  public static final int common_temperature=2131755382;

  public static final int common_temperaturedegree=2131755383;

  public static final int common_test=2131755384;

  public static final int common_thursday=2131755385;

  public static final int common_time=2131755386;

  public static final int common_time_colon=2131755387;

  public static final int common_title_usermanual=2131755388;

  public static final int common_tmppwd=2131755389;

  public static final int common_to=2131755390;

  public static final int common_today=2131755391;

  public static final int common_toggle=2131755392;

  public static final int common_tomorrow=2131755393;

  public static final int common_try_now=2131755394;

  public static final int common_tuesday=2131755395;

  public static final int common_turnoff=2131755396;

  public static final int common_turnon=2131755397;

  public static final int common_two=2131755398;

  public static final int common_type_ac=2131755399;

  public static final int common_type_airpurifier=2131755400;

  public static final int common_type_bgm=2131755401;

  public static final int common_type_blind=2131755402;

  public static final int common_type_curtain=2131755403;

  public static final int common_type_curtaincontroller=2131755404;

  public static final int common_type_dimmer=2131755405;

  public static final int common_type_doorlock=2131755406;

  public static final int common_type_electrickettle=2131755407;

  public static final int common_type_elevator=2131755408;

  public static final int common_type_fan=2131755409;

  public static final int common_type_fanregulator=2131755410;

  public static final int common_type_floorheating=2131755411;

  public static final int common_type_gateway=2131755412;

  public static final int common_type_homepanel=2131755413;

  public static final int common_type_ipvdp=2131755414;

  public static final int common_type_light=2131755415;

  public static final int common_type_microwaveoven=2131755416;

  public static final int common_type_refrigerator=2131755417;

  public static final int common_type_relay=2131755418;

  public static final int common_type_ricecooker=2131755419;

  public static final int common_type_securityzone=2131755420;

  public static final int common_type_sensor=2131755421;

  public static final int common_type_smartcontroller=2131755422;

  public static final int common_type_socket=2131755423;

  public static final int common_type_speaker=2131755424;

  public static final int common_type_switch=2131755425;

  public static final int common_type_tv=2131755426;

  public static final int common_type_vent=2131755427;

  public static final int common_type_videocalldevice=2131755428;

  public static final int common_type_waterheater=2131755429;

  public static final int common_type_waterpurifier=2131755430;

  public static final int common_unabletogetdata=2131755431;

  public static final int common_unknown_error=2131755432;

  public static final int common_unpaired=2131755433;

  public static final int common_unsupported_device=2131755434;

  public static final int common_update=2131755435;

  public static final int common_user_admin=2131755436;

  public static final int common_user_elders=2131755437;

  public static final int common_user_guest=2131755438;

  public static final int common_user_host=2131755439;

  public static final int common_user_hostess=2131755440;

  public static final int common_user_kids=2131755441;

  public static final int common_user_maid=2131755442;

  public static final int common_user_other=2131755443;

  public static final int common_user_relatives=2131755444;

  public static final int common_user_temppwduser=2131755445;

  public static final int common_user_tempuser=2131755446;

  public static final int common_user_user=2131755447;

  public static final int common_version=2131755448;

  public static final int common_visit=2131755449;

  public static final int common_water=2131755450;

  public static final int common_water_purifier=2131755451;

  public static final int common_wednesday=2131755452;

  public static final int common_weekdays=2131755453;

  public static final int common_wifi=2131755454;

  public static final int common_wlan=2131755455;

  public static final int common_years=2131755456;

  public static final int common_yesterday=2131755457;

  public static final int copy=2131755458;

  public static final int customer_service=2131755459;

  /**
   * The dashboard_ names hold 2131755460 through 2131755500, 41 ids.
   */
  public static final int dashboard_env_lbl_approx=2131755460;

  public static final int dashboard_env_lbl_cityaverage=2131755461;

  public static final int dashboard_env_lbl_deviceaverage=2131755462;

  public static final int dashboard_env_lbl_originalwater=2131755463;

  public static final int dashboard_env_lbl_purifiedwater=2131755464;

  public static final int dashboard_env_lbl_statistics=2131755465;

  public static final int dashboard_env_title_environment=2131755466;

  public static final int dashboard_lbl_addfavoritedevice=2131755467;

  public static final int dashboard_lbl_addfavoritescenes=2131755468;

  public static final int dashboard_lbl_airquality=2131755469;

  public static final int dashboard_lbl_comingscheduledscene=2131755470;

  public static final int dashboard_lbl_favdevicedescription=2131755471;

  public static final int dashboard_lbl_favoritedevices=2131755472;

  public static final int dashboard_lbl_favoritedevicestip=2131755473;

  public static final int dashboard_lbl_favoritescenes=2131755474;

  public static final int dashboard_lbl_favoritescenestip=2131755475;

  public static final int dashboard_lbl_mismatchingdevice=2131755476;

  public static final int dashboard_lbl_mismatchlist=2131755477;

  public static final int dashboard_lbl_noanomalydeteced=2131755478;

  public static final int dashboard_lbl_nodashboardfordeviceauth=2131755479;

  public static final int dashboard_lbl_scenecontrolnotavailable=2131755480;

  public static final int dashboard_lbl_securitystatus=2131755481;

  public static final int dashboard_lbl_seemorealarms=2131755482;

  public static final int dashboard_lbl_waterquality=2131755483;

  public static final int dashboard_notice_deletealarmfailed=2131755484;

  public static final int dashboard_notice_ignorealarmfailed=2131755485;

  public static final int dashboard_pop_confirmclearallalarms=2131755486;

  public static final int dashboard_pop_confirmignorealarm=2131755487;

  public static final int dashboard_pop_scenesafetyfailed=2131755488;

  public static final int dashboard_safety_lbl_alldayarmed=2131755489;

  public static final int dashboard_safety_lbl_armed=2131755490;

  public static final int dashboard_safety_lbl_disarmed=2131755491;

  public static final int dashboard_safety_lbl_events=2131755492;

  public static final int dashboard_safety_lbl_noevent=2131755493;

  public static final int dashboard_safety_lbl_partarmed=2131755494;

  public static final int dashboard_safety_lbl_selecteventcategory=2131755495;

  public static final int dashboard_safety_title_safety=2131755496;

  public static final int dashboard_title_alarmandanomaly=2131755497;

  public static final int dashboard_title_chooseroomtemperature=2131755498;

  public static final int dashboard_title_favoritedeviceguide=2131755499;

  public static final int dashboard_title_favoritesceneguide=2131755500;

  public static final int dehumidification=2131755501;

  public static final int detail_address=2131755502;

  /**
   * The device_ names (2131755503 to 2131755510) come before the devices_ names. In "device_"
   * against "devices", '_' (95) sorts before 's' (115).
   */
  public static final int device_btn_adddevice=2131755503;

  public static final int device_connect_error=2131755504;

  public static final int device_device_name=2131755505;

  public static final int device_group_name=2131755506;

  public static final int device_lbl_selectdevice=2131755507;

  public static final int device_noRoom=2131755508;

  public static final int device_nodevice=2131755509;

  public static final int device_offline=2131755510;

  /**
   * The devices_ names hold 2131755511 through 2131755709, 199 ids.
   */
  public static final int devices_btn_bannerdetailbutton=2131755511;

  public static final int devices_btn_setreservationtime=2131755512;

  public static final int devices_lbl_addroom=2131755513;

  public static final int devices_lbl_addsubdevice=2131755514;

  public static final int devices_lbl_airpurifierfilter=2131755515;

  public static final int devices_lbl_autoshutdowntimeleft=2131755516;

  public static final int devices_lbl_balcony=2131755517;

  public static final int devices_lbl_bathroom=2131755518;

  public static final int devices_lbl_bedroom=2131755519;

  public static final int devices_lbl_callelevatorfinished=2131755520;

  public static final int devices_lbl_callingelevator=2131755521;

  public static final int devices_lbl_changefunctiontype=2131755522;

  public static final int devices_lbl_changesecuritypwd=2131755523;

  public static final int devices_lbl_commandsent=2131755524;

  public static final int devices_lbl_corridor=2131755525;

  public static final int devices_lbl_cubecofflinetip=2131755526;

  public static final int devices_lbl_cubecofflinetip1=2131755527;

  public static final int devices_lbl_cubecofflinetip2=2131755528;

  public static final int devices_lbl_cubecofflinetip3=2131755529;

  /**
   * Suffixes such as 4_1, 4_2 and 4_3 sort by character after the plain tip3 entry. That gives
   * 2131755530, 2131755531 and 2131755532 after 2131755529.
   */
  public static final int devices_lbl_cubecofflinetip4_1=2131755530;

  public static final int devices_lbl_cubecofflinetip4_2=2131755531;

  public static final int devices_lbl_cubecofflinetip4_3=2131755532;

  public static final int devices_lbl_currenttemp=2131755533;

  public static final int devices_lbl_defaultfunctiontype=2131755534;

  public static final int devices_lbl_deleteroom=2131755535;

  public static final int devices_lbl_device=2131755536;

  public static final int devices_lbl_devicefanspeed=2131755537;

  /**
   * The prefix name devices_lbl_devicefanspeed takes 2131755537, and this longer name takes the
   * next value, 2131755538.
   */
  public static final int devices_lbl_devicefanspeed_2=2131755538;

  public static final int devices_lbl_devicefirmwareversion=2131755539;

  public static final int devices_lbl_devicemalfunction=2131755540;

  public static final int devices_lbl_devicemodeauto=2131755541;

  public static final int devices_lbl_devicemodeholiday=2131755542;

  public static final int devices_lbl_devicemodemanual=2131755543;

  public static final int devices_lbl_devicemodequick=2131755544;

  public static final int devices_lbl_devicemodequiet=2131755545;

  public static final int devices_lbl_devicemoderegular=2131755546;

  public static final int devices_lbl_devicemodesleep=2131755547;

  public static final int devices_lbl_deviceoffline=2131755548;

  public static final int devices_lbl_deviceofflinebanner=2131755549;

  public static final int devices_lbl_deviceonline=2131755550;

  public static final int devices_lbl_devicepoweroff=2131755551;

  public static final int devices_lbl_devices=2131755552;

  public static final int devices_lbl_dinningroom=2131755553;

  public static final int devices_lbl_editroomdevice=2131755554;

  public static final int devices_lbl_editroomname=2131755555;

  public static final int devices_lbl_elevatorarrived=2131755556;

  public static final int devices_lbl_elocknotemppwdadded=2131755557;

  public static final int devices_lbl_elockpwdclipboardcontent=2131755558;

  public static final int devices_lbl_errorcode=2131755559;

  public static final int devices_lbl_errordescription=2131755560;

  public static final int devices_lbl_fanspeedhigh=2131755561;

  public static final int devices_lbl_fanspeedlow=2131755562;

  public static final int devices_lbl_fanspeedmedium=2131755563;

  public static final int devices_lbl_filterneedsclean=2131755564;

  public static final int devices_lbl_filterneedsreplace=2131755565;

  public static final int devices_lbl_foyer=2131755566;

  public static final int devices_lbl_heatexchangefilter=2131755567;

  public static final int devices_lbl_hepafilter=2131755568;

  public static final int devices_lbl_humidify=2131755569;

  public static final int devices_lbl_kidsroom=2131755570;

  public static final int devices_lbl_kitchen=2131755571;

  public static final int devices_lbl_leftprefilter=2131755572;

  public static final int devices_lbl_lightoff=2131755573;

  public static final int devices_lbl_lighton=2131755574;

  public static final int devices_lbl_livingroom=2131755575;

  public static final int devices_lbl_load=2131755576;

  public static final int devices_lbl_macaddress=2131755577;

  public static final int devices_lbl_malfunction=2131755578;

  public static final int devices_lbl_mediumeffectfilter=2131755579;

  public static final int devices_lbl_mode=2131755580;

  public static final int devices_lbl_modecool=2131755581;

  public static final int devices_lbl_modedry=2131755582;

  public static final int devices_lbl_modeheat=2131755583;

  public static final int devices_lbl_modeventilate=2131755584;

  public static final int devices_lbl_nickname=2131755585;

  public static final int devices_lbl_nodevice=2131755586;

  public static final int devices_lbl_panellight=2131755587;

  public static final int devices_lbl_portico=2131755588;

  public static final int devices_lbl_power=2131755589;

  public static final int devices_lbl_poweron=2131755590;

  public static final int devices_lbl_prayerroom=2131755591;

  public static final int devices_lbl_produce_water=2131755592;

  public static final int devices_lbl_productmodel=2131755593;

  public static final int devices_lbl_productname=2131755594;

  public static final int devices_lbl_producttype=2131755595;

  public static final int devices_lbl_reconnect=2131755596;

  public static final int devices_lbl_reservationdesctiption=2131755597;

  public static final int devices_lbl_reservationtime=2131755598;

  public static final int devices_lbl_rightprefilter=2131755599;

  public static final int devices_lbl_roomnameexists=2131755600;

  public static final int devices_lbl_roomscene=2131755601;

  public static final int devices_lbl_scenepanelbtncurrentfunc=2131755602;

  public static final int devices_lbl_scenepanelbtnfuncdevice=2131755603;

  public static final int devices_lbl_scenepanelbtnfuncscene=2131755604;

  public static final int devices_lbl_scenepanelbtnremovefunc=2131755605;

  public static final int devices_lbl_securitypasswordrule=2131755606;

  public static final int devices_lbl_selectroomicon=2131755607;

  public static final int devices_lbl_sendingcommand=2131755608;

  public static final int devices_lbl_setfavoritedevice=2131755609;

  public static final int devices_lbl_setshutdowntime=2131755610;

  public static final int devices_lbl_sharkofflinetip1=2131755611;

  public static final int devices_lbl_sharkofflinetip2=2131755612;

  public static final int devices_lbl_sharkofflinetip3=2131755613;

  public static final int devices_lbl_standy=2131755614;

  public static final int devices_lbl_status=2131755615;

  public static final int devices_lbl_storeroom=2131755616;

  public static final int devices_lbl_studyroom=2131755617;

  public static final int devices_lbl_subdeviceofflinetip1_1=2131755618;

  public static final int devices_lbl_subdeviceofflinetip1_2=2131755619;

  public static final int devices_lbl_subdeviceofflinetip1_3=2131755620;

  public static final int devices_lbl_subdeviceofflinetip2_1=2131755621;

  public static final int devices_lbl_subdeviceofflinetip2_2=2131755622;

  public static final int devices_lbl_subdeviceofflinetip2_3=2131755623;

  public static final int devices_lbl_subdevices=2131755624;

  public static final int devices_lbl_swdgatewayofflinetip1=2131755625;

  public static final int devices_lbl_swdgatewayofflinetip2=2131755626;

  public static final int devices_lbl_swdgatewayofflinetip3_1=2131755627;

  public static final int devices_lbl_swdgatewayofflinetip3_2=2131755628;

  public static final int devices_lbl_swdgatewayofflinetip3_3=2131755629;

  public static final int devices_lbl_swdtestcontacthelp1=2131755630;

  public static final int devices_lbl_swdtestcontacthelp2=2131755631;

  public static final int devices_lbl_swdtesthouse=2131755632;

  public static final int devices_lbl_swdtesthousebtn1=2131755633;

  public static final int devices_lbl_swdtesthousebtn2=2131755634;

  public static final int devices_lbl_swdtesthousedescription=2131755635;

  public static final int devices_lbl_taptocallelevator=2131755636;

  public static final int devices_lbl_targettemp=2131755637;

  public static final int devices_lbl_tunareconnecttip=2131755638;

  public static final int devices_lbl_tunareconnecttip1=2131755639;

  public static final int devices_lbl_tunareconnecttip2=2131755640;

  public static final int devices_lbl_tunareconnecttip3=2131755641;

  public static final int devices_lbl_unbind=2131755642;

  public static final int devices_lbl_ventilatorerror1=2131755643;

  public static final int devices_lbl_ventilatorerror2=2131755644;

  public static final int devices_lbl_ventilatorerror3=2131755645;

  public static final int devices_lbl_ventilatorerror4=2131755646;

  public static final int devices_lbl_ventilatorerror5=2131755647;

  public static final int devices_lbl_ventilatorerror6=2131755648;

  public static final int devices_lbl_ventilatorerror7=2131755649;

  public static final int devices_lbl_ventilatorerror8=2131755650;

  public static final int devices_lbl_ventilatorerror9=2131755651;

  public static final int devices_lbl_ventilatorptcon=2131755652;

  public static final int devices_lbl_washing=2131755653;

  public static final int devices_lbl_waterpurifierfilter=2131755654;

  public static final int devices_notice_addroomfailed=2131755655;

  public static final int devices_notice_callelevatorfailed=2131755656;

  public static final int devices_notice_cancelresvervationfailed=2131755657;

  public static final int devices_notice_changedevicenamefailed=2131755658;

  public static final int devices_notice_changedevicenamesuccess=2131755659;

  public static final int devices_notice_changefanspeedfailed=2131755660;

  public static final int devices_notice_changesecuritypwdfailed=2131755661;

  public static final int devices_notice_deleteroomfailed=2131755662;

  public static final int devices_notice_editroomdevicefailed=2131755663;

  public static final int devices_notice_editroomfailed=2131755664;

  public static final int devices_notice_elockaddtmppwdfailed=2131755665;

  public static final int devices_notice_elockaddtmppwdsuccess=2131755666;

  public static final int devices_notice_elockdeletepwdfailed=2131755667;

  public static final int devices_notice_elockdeletepwdsuccess=2131755668;

  public static final int devices_notice_elockfailedtogettemppwd=2131755669;

  public static final int devices_notice_elocksendtmppwdfailed=2131755670;

  public static final int devices_notice_elocksendtmppwdsuccess=2131755671;

  public static final int devices_notice_elocktmppwdalreadyexists=2131755672;

  public static final int devices_notice_elocktmppwdreachlimit=2131755673;

  public static final int devices_notice_fetchdevicelistfailed=2131755674;

  public static final int devices_notice_namealreadyexitst=2131755675;

  public static final int devices_notice_powerofffailed=2131755676;

  public static final int devices_notice_poweronfailed=2131755677;

  public static final int devices_notice_scenepanelbtnfuncconfigfailed=2131755678;

  public static final int devices_notice_scenepanelbtnremovefuncfailed=2131755679;

  public static final int devices_notice_setfavortiedevicefailed=2131755680;

  public static final int devices_notice_setreservationfailed=2131755681;

  public static final int devices_notice_switchmodefailed=2131755682;

  public static final int devices_notice_unsetfavoritedevicefailed=2131755683;

  public static final int devices_phld_elockexpiredtmppwddescription=2131755684;

  public static final int devices_phld_newdevicename=2131755685;

  public static final int devices_phld_roomname=2131755686;

  public static final int devices_pop_confirmunbind=2131755687;

  public static final int devices_pop_deleteroomconfirm=2131755688;

  public static final int devices_pop_devicerequirenewerapp=2131755689;

  public static final int devices_pop_elockconfirmsendpwdsms=2131755690;

  public static final int devices_pop_elockpwdcopiedtoclipboard=2131755691;

  public static final int devices_pop_elocktmppwdstarttimeerror=2131755692;

  public static final int devices_pop_roomnotdeletable=2131755693;

  public static final int devices_pop_scenepanelbtnremovefuncconfirm=2131755694;

  public static final int devices_pop_unsupporteddevicetip=2131755695;

  public static final int devices_title_airqualitychart=2131755696;

  public static final int devices_title_changedevicename=2131755697;

  public static final int devices_title_changefunctiontype=2131755698;

  public static final int devices_title_changesecuritypwd=2131755699;

  public static final int devices_title_devicemalfunction=2131755700;

  public static final int devices_title_editroomdevice=2131755701;

  public static final int devices_title_elocktemppwd=2131755702;

  public static final int devices_title_evevator=2131755703;

  public static final int devices_title_moreinfo=2131755704;

  public static final int devices_title_producttype=2131755705;

  public static final int devices_title_reservation=2131755706;

  public static final int devices_title_room=2131755707;

  public static final int devices_title_scenepanelbtnfuncconfig=2131755708;

  public static final int devices_title_swdtesthouse=2131755709;

  public static final int dummy_button=2131755710;

  public static final int dummy_content=2131755711;

  public static final int edit_home=2131755712;

  /**
   * The energymgt_ names hold 2131755713 through 2131755719.
   */
  public static final int energymgt_lbl_aboveavgmonthly=2131755713;

  public static final int energymgt_lbl_avgconsumption=2131755714;

  public static final int energymgt_lbl_energyunit=2131755715;

  public static final int energymgt_lbl_energyunits=2131755716;

  public static final int energymgt_lbl_predictedaboveavgmonthly=2131755717;

  public static final int energymgt_lbl_totalconsumptionof=2131755718;

  public static final int energymgt_title_energyconsumption=2131755719;

  /**
   * This name and the one below get 2131755720 and 2131755721, ahead of every enroll_ name. In
   * "eno" against "enr", 'o' sorts before 'r'.
   */
  public static final int enoll_lbl_phoneconnectednetwork=2131755720;

  public static final int enoll_lbl_torch=2131755721;

  /**
   * The enroll_ names hold 2131755722 through 2131755885, 164 ids.
   */
  public static final int enroll_btn_apmode=2131755722;

  public static final int enroll_btn_btscanning=2131755723;

  public static final int enroll_btn_creatingplace=2131755724;

  public static final int enroll_btn_enrollnow=2131755725;

  public static final int enroll_btn_pair=2131755726;

  public static final int enroll_btn_paring=2131755727;

  public static final int enroll_btn_wifiband2_4ghz=2131755728;

  public static final int enroll_btn_wifibandnotsure=2131755729;

  public static final int enroll_lbl_activatedevicewifitip1=2131755730;

  public static final int enroll_lbl_activatedevicewifitip2=2131755731;

  public static final int enroll_lbl_activatedevicewifitip3=2131755732;

  public static final int enroll_lbl_activatedevicewifitip4=2131755733;

  public static final int enroll_lbl_activatedevicewifitip5=2131755734;

  public static final int enroll_lbl_activatedevicewifitip6=2131755735;

  public static final int enroll_lbl_activatedevicewifitip7=2131755736;

  public static final int enroll_lbl_activatedevicewifitip8=2131755737;

  public static final int enroll_lbl_activatedevicewifitip9=2131755738;

  public static final int enroll_lbl_availablenetworks=2131755739;

  public static final int enroll_lbl_communicatewithdevicefailed=2131755740;

  public static final int enroll_lbl_confirmaction=2131755741;

  public static final int enroll_lbl_connectdevicetoap=2131755742;

  public static final int enroll_lbl_connectdevicetointernetfailedtip1=2131755743;

  public static final int enroll_lbl_connectdevicetointernetfailedtip2=2131755744;

  public static final int enroll_lbl_connectdevicetointernetfailedtip2ap=2131755745;

  public static final int enroll_lbl_connectdevicetointernetfailedtip3=2131755746;

  public static final int enroll_lbl_connectdevicetointernetfailedtip4=2131755747;

  public static final int enroll_lbl_connectdevicetointernetfailedtips=2131755748;

  public static final int enroll_lbl_connectdevicetowifi=2131755749;

  public static final int enroll_lbl_connecttosamewifi=2131755750;

  public static final int enroll_lbl_connecttoselectedwifi=2131755751;

  public static final int enroll_lbl_dvicetypemask=2131755752;

  public static final int enroll_lbl_enrolledbyanother=2131755753;

  public static final int enroll_lbl_enrollfailed=2131755754;

  public static final int enroll_lbl_enrollfailedios=2131755755;

  public static final int enroll_lbl_enrollmentfailed=2131755756;

  public static final int enroll_lbl_enrollmodetip=2131755757;

  public static final int enroll_lbl_enrollsucceeded=2131755758;

  public static final int enroll_lbl_enrolltimeout=2131755759;

  public static final int enroll_lbl_enrolltimeoutios=2131755760;

  public static final int enroll_lbl_finddevicetip=2131755761;

  public static final int enroll_lbl_findqrcode=2131755762;

  public static final int enroll_lbl_findqrcodestep1=2131755763;

  public static final int enroll_lbl_findqrcodestep2=2131755764;

  public static final int enroll_lbl_findqrcodestep3=2131755765;

  public static final int enroll_lbl_founddevices=2131755766;

  public static final int enroll_lbl_functiontype=2131755767;

  public static final int enroll_lbl_isconnectedtointernet=2131755768;

  public static final int enroll_lbl_isphoneinsamelan=2131755769;

  public static final int enroll_lbl_loadingpoint=2131755770;

  public static final int enroll_lbl_madairbtinstruction=2131755771;

  public static final int enroll_lbl_madairname=2131755772;

  public static final int enroll_lbl_namedevice=2131755773;

  public static final int enroll_lbl_namedevicetip=2131755774;

  public static final int enroll_lbl_noqrcode=2131755775;

  public static final int enroll_lbl_on=2131755776;

  public static final int enroll_lbl_othernetwork=2131755777;

  public static final int enroll_lbl_phonehasinternet=2131755778;

  public static final int enroll_lbl_phonenointernet=2131755779;

  public static final int enroll_lbl_phonestillconnecttodevicewifi=2131755780;

  public static final int enroll_lbl_productmodel=2131755781;

  public static final int enroll_lbl_productname=2131755782;

  public static final int enroll_lbl_producttype=2131755783;

  public static final int enroll_lbl_qrcodeexpired=2131755784;

  public static final int enroll_lbl_qrcodescanningtip=2131755785;

  public static final int enroll_lbl_qrcodetip1=2131755786;

  public static final int enroll_lbl_qrcodetip2=2131755787;

  public static final int enroll_lbl_registerdevicetip=2131755788;

  public static final int enroll_lbl_scanqrcode=2131755789;

  public static final int enroll_lbl_searchingdevice=2131755790;

  public static final int enroll_lbl_selectdevice=2131755791;

  public static final int enroll_lbl_selectdevicemodel=2131755792;

  public static final int enroll_lbl_selectdevicetopair=2131755793;

  public static final int enroll_lbl_selectlocationtip=2131755794;

  public static final int enroll_lbl_selectlocationtip2=2131755795;

  public static final int enroll_lbl_selectwififromavailable=2131755796;

  public static final int enroll_lbl_sharkgatewaytip1=2131755797;

  public static final int enroll_lbl_sharkgatewaytip2=2131755798;

  public static final int enroll_lbl_swd433curtainpairingmodetip=2131755799;

  public static final int enroll_lbl_swd433dimmerpairingmodetip=2131755800;

  public static final int enroll_lbl_swd433fanregulatorparingmodetip=2131755801;

  public static final int enroll_lbl_swd433pairingselectdevice=2131755802;

  public static final int enroll_lbl_swd433switchpairingmodetip=2131755803;

  public static final int enroll_lbl_swd433valvepairingmodetip=2131755804;

  public static final int enroll_lbl_swdgatewayaptimeout2=2131755805;

  public static final int enroll_lbl_swdgatewayaptip1=2131755806;

  public static final int enroll_lbl_swdgatewayaptip2=2131755807;

  public static final int enroll_lbl_tunahelp1=2131755808;

  public static final int enroll_lbl_tunahelp2=2131755809;

  public static final int enroll_lbl_tunahelp3=2131755810;

  public static final int enroll_lbl_turnonsystembtscandevice=2131755811;

  public static final int enroll_lbl_updaringwifiinfo=2131755812;

  public static final int enroll_lbl_updatewififailed=2131755813;

  public static final int enroll_lbl_waituntildeviceconnected=2131755814;

  public static final int enroll_lbl_wifipassword=2131755815;

  public static final int enroll_lbl_wifisecuritymethod=2131755816;

  public static final int enroll_lbl_wifissid=2131755817;

  public static final int enroll_lbl_xxx=2131755818;

  public static final int enroll_notice_createlocationfailed=2131755819;

  public static final int enroll_notice_fetchdeviceinfofailed=2131755820;

  public static final int enroll_notice_swd433configdevicefailed=2131755821;

  public static final int enroll_notice_swd433pairdevicefailed=2131755822;

  public static final int enroll_notice_wifinopassword=2131755823;

  public static final int enroll_phld_airpurifiername=2131755824;

  public static final int enroll_phld_gatewayname=2131755825;

  public static final int enroll_phld_inputwifipassword=2131755826;

  public static final int enroll_phld_inputwifissid=2131755827;

  public static final int enroll_phld_mask_name=2131755828;

  public static final int enroll_phld_wallmountvent=2131755829;

  public static final int enroll_phld_waterpurifiername=2131755830;

  public static final int enroll_pop_alreadyenrolled=2131755831;

  public static final int enroll_pop_aperror1_invalidwifiinfo=2131755832;

  public static final int enroll_pop_cannotenrollshareddevice=2131755833;

  public static final int enroll_pop_commtaskfailed=2131755834;

  public static final int enroll_pop_connectdevicefailed=2131755835;

  public static final int enroll_pop_connectwifibutcannotcommunicate=2131755836;

  public static final int enroll_pop_connectwifibutsockettimeout=2131755837;

  public static final int enroll_pop_devicerequirenewerapp=2131755838;

  public static final int enroll_pop_devicewifinotfound=2131755839;

  public static final int enroll_pop_enrolledbutupdatewifitip=2131755840;

  /**
   * These numeric suffixes are single resource names with their own ids, 2131755841 to 2131755843.
   * The shown code gives no link to any error value elsewhere.
   */
  public static final int enroll_pop_error_10=2131755841;

  public static final int enroll_pop_error_20=2131755842;

  public static final int enroll_pop_error_30=2131755843;

  public static final int enroll_pop_fetchdevicesupportlistfailed=2131755844;

  public static final int enroll_pop_invalidqrcode=2131755845;

  public static final int enroll_pop_nodevicefound=2131755846;

  public static final int enroll_pop_nonwifidevice=2131755847;

  public static final int enroll_pop_onegatewayperlocaiton=2131755848;

  public static final int enroll_pop_phonenotconnectedtodevicewifi=2131755849;

  public static final int enroll_pop_qrcodebinded=2131755850;

  public static final int enroll_pop_qrcodedevicebound=2131755851;

  public static final int enroll_pop_qrcodefault=2131755852;

  public static final int enroll_pop_swd433searchdevicetimeout=2131755853;

  public static final int enroll_pop_unbindfailed=2131755854;

  public static final int enroll_pop_unkowndevice=2131755855;

  public static final int enroll_pop_updatewifisuccess=2131755856;

  public static final int enroll_pop_wifisystemsetting=2131755857;

  public static final int enroll_pop_wifiwithoutencyptionwarning=2131755858;

  public static final int enroll_pop_wrongdeviceselected=2131755859;

  public static final int enroll_qrcode_lbl_camera_restriction=2131755860;

  public static final int enroll_tab_existedlocaiton=2131755861;

  public static final int enroll_tab_newlocation=2131755862;

  public static final int enroll_title_activatedevicewifi=2131755863;

  public static final int enroll_title_availablewififoundbydevice=2131755864;

  public static final int enroll_title_checkdevicestatus=2131755865;

  public static final int enroll_title_checkinternet=2131755866;

  public static final int enroll_title_chooseenrollmode=2131755867;

  public static final int enroll_title_connectdevicefailed=2131755868;

  public static final int enroll_title_connectdevicetointernet=2131755869;

  public static final int enroll_title_connectiontimeout=2131755870;

  public static final int enroll_title_connecttodevicewifi=2131755871;

  public static final int enroll_title_deviceinfo=2131755872;

  public static final int enroll_title_deviceparing=2131755873;

  public static final int enroll_title_findqrcode=2131755874;

  public static final int enroll_title_namedevice=2131755875;

  public static final int enroll_title_nodevicefound=2131755876;

  public static final int enroll_title_registerdeviceinfo=2131755877;

  public static final int enroll_title_scanqrcode=2131755878;

  public static final int enroll_title_searchdevice=2131755879;

  public static final int enroll_title_selectdevice=2131755880;

  public static final int enroll_title_selectdevicemodel=2131755881;

  public static final int enroll_title_selectlocation=2131755882;

  public static final int enroll_title_turnondevice=2131755883;

  public static final int enroll_title_turnonsystembt=2131755884;

  public static final int enroll_title_updatingwifiinfo=2131755885;

  public static final int err_low_temperature=2131755886;

  public static final int err_tds=2131755887;

  public static final int error_agree_user_privacy_ggreement=2131755888;

  public static final int error_icon_content_description=2131755889;

  public static final int error_input_corroct_phone=2131755890;

  public static final int error_list_load_failed=2131755891;

  public static final int error_phone_empty=2131755892;

  public static final int expand_button_title=2131755893;

  public static final int exposed_dropdown_menu_content_description=2131755894;

  public static final int fab_transformation_scrim_behavior=2131755895;

  public static final int fab_transformation_sheet_behavior=2131755896;

  public static final int filter_state=2131755897;

  public static final int filter_use_low=2131755898;

  public static final int filter_use_low_tip=2131755899;

  public static final int filter_use_normal=2131755900;

  public static final int filter_use_over=2131755901;

  public static final int filter_use_over_tip=2131755902;

  public static final int glossary_lbl_pm25=2131755903;

  public static final int glossary_lbl_tvoc=2131755904;

  public static final int gps_tip=2131755905;

  public static final int hello_blank_fragment=2131755906;

  public static final int hello_world=2131755907;

  public static final int hide_bottom_view_on_scroll_behavior=2131755908;

  /**
   * The hms_ names hold 2131755909 through 2131755915, 7 ids.
   */
  public static final int hms_apk_not_installed_hints=2131755909;

  public static final int hms_bindfaildlg_message=2131755910;

  public static final int hms_bindfaildlg_title=2131755911;

  public static final int hms_confirm=2131755912;

  public static final int hms_is_spoof=2131755913;

  public static final int hms_push_channel=2131755914;

  public static final int hms_spoof_hints=2131755915;

  public static final int home_at=2131755916;

  public static final int home_cannot_be_more_than_five=2131755917;

  public static final int home_manage=2131755918;

  public static final int home_name=2131755919;

  public static final int home_name_number_limit=2131755920;

  public static final int home_temp=2131755921;

  public static final int humidification=2131755922;

  public static final int icon_content_description=2131755923;

  public static final int inner_cycle=2131755924;

  public static final int input_room_name=2131755925;

  public static final int item_view_role_description=2131755926;

  /**
   * The ix_ names hold 2131755927 through 2131755987, 61 ids.
   */
  public static final int ix_back_temp=2131755927;

  public static final int ix_chimney=2131755928;

  public static final int ix_control_ver=2131755929;

  public static final int ix_current_back_temp=2131755930;

  public static final int ix_current_prod_temp=2131755931;

  public static final int ix_device_id=2131755932;

  public static final int ix_device_type=2131755933;

  public static final int ix_display_ver=2131755934;

  public static final int ix_error_e01=2131755935;

  public static final int ix_error_e02=2131755936;

  public static final int ix_error_e03=2131755937;

  public static final int ix_error_e05=2131755938;

  public static final int ix_error_e08=2131755939;

  public static final int ix_error_e09=2131755940;

  public static final int ix_error_e11=2131755941;

  /**
   * Character order, not numeric order, places e112 through e117 (2131755942 to 2131755947)
   * between e11 (2131755941) and e12 (2131755948). "e11" is a prefix of "e112", and '1' sorts
   * before '2'.
   */
  public static final int ix_error_e112=2131755942;

  public static final int ix_error_e113=2131755943;

  public static final int ix_error_e114=2131755944;

  public static final int ix_error_e115=2131755945;

  public static final int ix_error_e116=2131755946;

  public static final int ix_error_e117=2131755947;

  public static final int ix_error_e12=2131755948;

  public static final int ix_error_e120=2131755949;

  public static final int ix_error_e121=2131755950;

  public static final int ix_error_e19=2131755951;

  public static final int ix_error_e21=2131755952;

  public static final int ix_error_e77=2131755953;

  public static final int ix_error_e80=2131755954;

  public static final int ix_error_f07=2131755955;

  public static final int ix_error_f13=2131755956;

  public static final int ix_error_f33=2131755957;

  public static final int ix_error_f34=2131755958;

  public static final int ix_error_f35=2131755959;

  public static final int ix_error_f37=2131755960;

  public static final int ix_error_f39=2131755961;

  public static final int ix_error_f40=2131755962;

  public static final int ix_error_f47=2131755963;

  public static final int ix_error_f52=2131755964;

  public static final int ix_error_f53=2131755965;

  public static final int ix_error_f81=2131755966;

  public static final int ix_fan=2131755967;

  public static final int ix_fan_d=2131755968;

  public static final int ix_flame=2131755969;

  public static final int ix_gas=2131755970;

  public static final int ix_gate_ver=2131755971;

  public static final int ix_moduate=2131755972;

  public static final int ix_moudulate=2131755973;

  public static final int ix_no=2131755974;

  public static final int ix_outdoor=2131755975;

  public static final int ix_pressure=2131755976;

  public static final int ix_prod_temp=2131755977;

  public static final int ix_pump=2131755978;

  public static final int ix_run=2131755979;

  public static final int ix_set_temp=2131755980;

  public static final int ix_status=2131755981;

  public static final int ix_status_d=2131755982;

  public static final int ix_stop=2131755983;

  public static final int ix_water_ch=2131755984;

  public static final int ix_water_dhw=2131755985;

  public static final int ix_water_flow=2131755986;

  public static final int ix_yes=2131755987;

  public static final int leading_bws=2131755988;

  public static final int leading_cloud=2131755989;

  public static final int leading_pou=2131755990;

  /**
   * The leak_ names hold 2131755991 through 2131755999, 9 ids.
   */
  public static final int leak_img_title=2131755991;

  public static final int leak_run_normal=2131755992;

  public static final int leak_sub_full=2131755993;

  public static final int leak_value_error=2131755994;

  public static final int leak_warning=2131755995;

  public static final int leak_warning_home=2131755996;

  public static final int leak_warning_rectified=2131755997;

  public static final int leak_warning_title=2131755998;

  public static final int leak_water_now=2131755999;

  public static final int leave_one_room_at_least=2131756000;

  /**
   * This name gets 2131756001, after leave_one_room_at_least at 2131756000. At the sixth
   * character, '_' (95) sorts before 'i' (105).
   */
  public static final int leavingModel=2131756001;

  public static final int limit_bind_device_num=2131756002;

  public static final int limt_room_info=2131756003;

  public static final int load_end=2131756004;

  public static final int load_failed=2131756005;

  public static final int loading=2131756006;

  public static final int location=2131756007;

  public static final int location_tip=2131756008;

  /**
   * The lowercase locationmgt_ block holds 2131756009 through 2131756024, 16 ids. It is split from
   * Locationmgt_pop_confirmchange at 2131755008 only by letter case.
   */
  public static final int locationmgt_btn_setdefault=2131756009;

  public static final int locationmgt_lbl_detailaddress=2131756010;

  public static final int locationmgt_lbl_namelocation=2131756011;

  public static final int locationmgt_lbl_nolocation=2131756012;

  public static final int locationmgt_lbl_provincecitydistrict=2131756013;

  public static final int locationmgt_lbl_setdefaultfailed=2131756014;

  public static final int locationmgt_notice_addlocaitonfailed=2131756015;

  public static final int locationmgt_notice_cannotdeletelocaitonwithdevice=2131756016;

  public static final int locationmgt_notice_deletelocationfailed=2131756017;

  public static final int locationmgt_notice_editlocationfailed=2131756018;

  public static final int locationmgt_notice_locationalreadyexist=2131756019;

  public static final int locationmgt_notice_namecannotincludespecialchar=2131756020;

  public static final int locationmgt_pop_confirmdeletelocation=2131756021;

  public static final int locationmgt_title_editlocation=2131756022;

  public static final int locationmgt_title_locationmgt=2131756023;

  public static final int locationmgt_title_newlocaiton=2131756024;

  public static final int logoff=2131756025;

  public static final int logoff_success=2131756026;

  public static final int logoff_warning=2131756027;

  public static final int maintenance_tip=2131756028;

  public static final int make_sure_above=2131756029;

  /**
   * The me_ names hold 2131756030 through 2131756065, 36 ids.
   */
  public static final int me_about_lbl_companyinfo=2131756030;

  public static final int me_about_lbl_copyright=2131756031;

  public static final int me_about_lbl_copyrighthoneywell=2131756032;

  public static final int me_about_lbl_honeywell=2131756033;

  public static final int me_about_lbl_newfeature=2131756034;

  public static final int me_about_lbl_newversion=2131756035;

  public static final int me_feedback_btn_chooseexistedphoto=2131756036;

  public static final int me_feedback_btn_takephoto=2131756037;

  public static final int me_feedback_lbl_attachimg=2131756038;

  public static final int me_feedback_lbl_deviceproblem=2131756039;

  public static final int me_feedback_lbl_givecomments=2131756040;

  public static final int me_feedback_lbl_selectadevice=2131756041;

  public static final int me_feedback_notice_feedbacksent=2131756042;

  public static final int me_feedback_phld_typefeedback=2131756043;

  public static final int me_lbl_adddevice=2131756044;

  public static final int me_lbl_feedback=2131756045;

  public static final int me_lbl_locationmgt=2131756046;

  public static final int me_lbl_people=2131756047;

  public static final int me_lbl_securityoption=2131756048;

  public static final int me_profile_btn_signout=2131756049;

  public static final int me_profile_lbl_avatargentleman=2131756050;

  public static final int me_profile_lbl_avatarlady=2131756051;

  public static final int me_profile_lbl_inputnewemail=2131756052;

  public static final int me_profile_lbl_inputnewnickname=2131756053;

  public static final int me_profile_notice_changeavatarfailed=2131756054;

  public static final int me_profile_notice_changeavatarsuccess=2131756055;

  public static final int me_profile_notice_changenamefailed=2131756056;

  public static final int me_profile_notice_changenamesuccess=2131756057;

  public static final int me_profile_notice_emailchanged=2131756058;

  public static final int me_profile_notice_emailchangefailed=2131756059;

  public static final int me_profile_notice_signoutfailed=2131756060;

  public static final int me_profile_phld_emailaddress=2131756061;

  public static final int me_profile_phld_nicknameexample=2131756062;

  public static final int me_profile_title_changeavatar=2131756063;

  public static final int me_profile_title_changeemail=2131756064;

  public static final int me_profile_title_changenickname=2131756065;

  /**
   * This name gets 2131756066, right after the last me_ entry. "me_" sorts before "men" because
   * '_' (95) is below 'n' (110).
   */
  public static final int mentenance_sorry=2131756066;

  /**
   * The msg_ names hold 2131756067 through 2131756089, 23 ids.
   */
  public static final int msg_btn_deletemsg=2131756067;

  public static final int msg_lbl_addedauth=2131756068;

  public static final int msg_lbl_authedlocationdevice=2131756069;

  public static final int msg_lbl_expirationtime=2131756070;

  public static final int msg_lbl_invitationexpired=2131756071;

  public static final int msg_lbl_invitationinvalid=2131756072;

  public static final int msg_lbl_nomsg=2131756073;

  public static final int msg_lbl_revokedauth=2131756074;

  public static final int msg_lbl_senttime=2131756075;

  public static final int msg_notice_acceptioninvitationfailed=2131756076;

  public static final int msg_notice_clearmsgfailed=2131756077;

  public static final int msg_notice_declineinvitationfailed=2131756078;

  public static final int msg_notice_deletemsgfailed=2131756079;

  public static final int msg_notice_invitationaccepted=2131756080;

  public static final int msg_notice_invitationdeclined=2131756081;

  public static final int msg_pop_confirmclearall=2131756082;

  public static final int msg_pop_confirmdecline=2131756083;

  public static final int msg_pop_msgnotexist=2131756084;

  public static final int msg_pop_msgrequirenewerapp=2131756085;

  public static final int msg_pop_pushnotificationrequirenewerapp=2131756086;

  public static final int msg_title_authchanged=2131756087;

  public static final int msg_title_authinvitation=2131756088;

  public static final int msg_title_messages=2131756089;

  /**
   * The mtrl_ names hold 2131756090 through 2131756125, 36 ids.
   */
  public static final int mtrl_badge_numberless_content_description=2131756090;

  public static final int mtrl_chip_close_icon_content_description=2131756091;

  public static final int mtrl_exceed_max_badge_number_content_description=2131756092;

  public static final int mtrl_exceed_max_badge_number_suffix=2131756093;

  public static final int mtrl_picker_a11y_next_month=2131756094;

  public static final int mtrl_picker_a11y_prev_month=2131756095;

  public static final int mtrl_picker_announce_current_selection=2131756096;

  public static final int mtrl_picker_cancel=2131756097;

  public static final int mtrl_picker_confirm=2131756098;

  public static final int mtrl_picker_date_header_selected=2131756099;

  public static final int mtrl_picker_date_header_title=2131756100;

  public static final int mtrl_picker_date_header_unselected=2131756101;

  public static final int mtrl_picker_day_of_week_column_header=2131756102;

  public static final int mtrl_picker_invalid_format=2131756103;

  public static final int mtrl_picker_invalid_format_example=2131756104;

  public static final int mtrl_picker_invalid_format_use=2131756105;

  public static final int mtrl_picker_invalid_range=2131756106;

  public static final int mtrl_picker_navigate_to_year_description=2131756107;

  public static final int mtrl_picker_out_of_range=2131756108;

  public static final int mtrl_picker_range_header_only_end_selected=2131756109;

  public static final int mtrl_picker_range_header_only_start_selected=2131756110;

  public static final int mtrl_picker_range_header_selected=2131756111;

  public static final int mtrl_picker_range_header_title=2131756112;

  public static final int mtrl_picker_range_header_unselected=2131756113;

  public static final int mtrl_picker_save=2131756114;

  public static final int mtrl_picker_text_input_date_hint=2131756115;

  public static final int mtrl_picker_text_input_date_range_end_hint=2131756116;

  public static final int mtrl_picker_text_input_date_range_start_hint=2131756117;

  public static final int mtrl_picker_text_input_day_abbr=2131756118;

  public static final int mtrl_picker_text_input_month_abbr=2131756119;

  public static final int mtrl_picker_text_input_year_abbr=2131756120;

  public static final int mtrl_picker_toggle_to_calendar_input_mode=2131756121;

  public static final int mtrl_picker_toggle_to_day_selection=2131756122;

  public static final int mtrl_picker_toggle_to_text_input_mode=2131756123;

  public static final int mtrl_picker_toggle_to_year_selection=2131756124;

  public static final int mtrl_slider_range_content_description=2131756125;

  /**
   * At 2131756126 this follows the mtrl_ block, since 't' sorts before 'y' at the second
   * character.
   */
  public static final int myDevice=2131756126;

  public static final int name_repeated=2131756127;

  public static final int nav_app_bar_navigate_up_description=2131756128;

  public static final int nav_app_bar_open_drawer_description=2131756129;

  public static final int netgate_connect_wifi_tip_info=2131756130;

  public static final int netgete_limit_tip=2131756131;

  public static final int new_name=2131756132;

  public static final int not_set=2131756133;

  public static final int onschedule=2131756134;

  /**
   * The outdoorinfo_ names hold 2131756135 through 2131756172, 38 ids.
   */
  public static final int outdoorinfo_notice_fetchoutdoorinfofailed=2131756135;

  public static final int outdoorinfo_weather_blustery=2131756136;

  public static final int outdoorinfo_weather_clear=2131756137;

  public static final int outdoorinfo_weather_cloudy=2131756138;

  public static final int outdoorinfo_weather_cold=2131756139;

  public static final int outdoorinfo_weather_dust=2131756140;

  public static final int outdoorinfo_weather_duststorm=2131756141;

  public static final int outdoorinfo_weather_fair=2131756142;

  public static final int outdoorinfo_weather_foggy=2131756143;

  public static final int outdoorinfo_weather_haze=2131756144;

  public static final int outdoorinfo_weather_heavyrain=2131756145;

  public static final int outdoorinfo_weather_heavysnow=2131756146;

  public static final int outdoorinfo_weather_heavystorm=2131756147;

  public static final int outdoorinfo_weather_hot=2131756148;

  public static final int outdoorinfo_weather_hurricane=2131756149;

  public static final int outdoorinfo_weather_icerain=2131756150;

  public static final int outdoorinfo_weather_lightrain=2131756151;

  public static final int outdoorinfo_weather_lightsnow=2131756152;

  public static final int outdoorinfo_weather_moderaterain=2131756153;

  public static final int outdoorinfo_weather_moderatesnow=2131756154;

  public static final int outdoorinfo_weather_mostlycloudy=2131756155;

  public static final int outdoorinfo_weather_overcast=2131756156;

  public static final int outdoorinfo_weather_partlycloudy=2131756157;

  public static final int outdoorinfo_weather_sand=2131756158;

  public static final int outdoorinfo_weather_sandstorm=2131756159;

  public static final int outdoorinfo_weather_severestorm=2131756160;

  public static final int outdoorinfo_weather_shower=2131756161;

  public static final int outdoorinfo_weather_sleet=2131756162;

  public static final int outdoorinfo_weather_snowflurry=2131756163;

  public static final int outdoorinfo_weather_snowstorm=2131756164;

  public static final int outdoorinfo_weather_storm=2131756165;

  public static final int outdoorinfo_weather_sunny=2131756166;

  public static final int outdoorinfo_weather_thundershower=2131756167;

  public static final int outdoorinfo_weather_thundershowerwithhail=2131756168;

  public static final int outdoorinfo_weather_tornado=2131756169;

  public static final int outdoorinfo_weather_tropicalstorm=2131756170;

  public static final int outdoorinfo_weather_unkown=2131756171;

  public static final int outdoorinfo_weather_windy=2131756172;

  public static final int outer_cycle=2131756173;

  public static final int password=2131756174;

  public static final int password_toggle_content_description=2131756175;

  public static final int path_password_eye=2131756176;

  public static final int path_password_eye_mask_strike_through=2131756177;

  public static final int path_password_eye_mask_visible=2131756178;

  public static final int path_password_strike_through=2131756179;

  /**
   * The pickerview_ names hold 2131756180 through 2131756187, 8 ids.
   */
  public static final int pickerview_cancel=2131756180;

  public static final int pickerview_day=2131756181;

  public static final int pickerview_hours=2131756182;

  public static final int pickerview_minutes=2131756183;

  public static final int pickerview_month=2131756184;

  public static final int pickerview_seconds=2131756185;

  public static final int pickerview_submit=2131756186;

  public static final int pickerview_year=2131756187;

  public static final int please_add_home=2131756188;

  public static final int please_choos_network=2131756189;

  public static final int please_input_detail_address=2131756190;

  public static final int please_input_device_name=2131756191;

  public static final int please_input_home_address=2131756192;

  public static final int please_input_home_name=2131756193;

  public static final int please_type_in_the_verification_code=2131756194;

  public static final int pou_connect_wifi_tip_info=2131756195;

  public static final int pou_img_title=2131756196;

  /**
   * This name gets 2131756197, just after pou_img_title at 2131756196. In "pou" against "pow", 'u'
   * sorts before 'w'.
   */
  public static final int powerOff=2131756197;

  public static final int preference_copied=2131756198;

  public static final int pump_always_start=2131756199;

  public static final int pump_time_out=2131756200;

  public static final int purchase_url_suffix=2131756201;

  public static final int push_cat_body=2131756202;

  public static final int push_cat_head=2131756203;

  public static final int pwd_error_char=2131756204;

  public static final int pwd_error_length=2131756205;

  public static final int pwd_hint=2131756206;

  public static final int pwd_not_ideal=2131756207;

  public static final int quickControl=2131756208;

  public static final int reconfiguration=2131756209;

  /**
   * At 2131756210 this sits between reconfiguration (2131756209) and reload (2131756211), because
   * "rec" < "reg" < "rel".
   */
  public static final int registerMobile=2131756210;

  public static final int reload=2131756211;

  public static final int remove_device_before_logoff=2131756212;

  public static final int remove_warning=2131756213;

  public static final int reset=2131756214;

  /**
   * Here 'T' (84) sorts before '_' (95), so roomTemperature takes 2131756215 ahead of room_exist
   * at 2131756216.
   */
  public static final int roomTemperature=2131756215;

  public static final int room_exist=2131756216;

  /**
   * The scenes_ names hold 2131756217 through 2131756259, 43 ids.
   */
  public static final int scenes_lbl_addmoredevices=2131756217;

  public static final int scenes_lbl_all=2131756218;

  public static final int scenes_lbl_allsecurityzones=2131756219;

  public static final int scenes_lbl_awake=2131756220;

  public static final int scenes_lbl_away=2131756221;

  public static final int scenes_lbl_bath=2131756222;

  public static final int scenes_lbl_cooking=2131756223;

  public static final int scenes_lbl_currenscenesequence=2131756224;

  public static final int scenes_lbl_dinning=2131756225;

  public static final int scenes_lbl_home=2131756226;

  public static final int scenes_lbl_movie=2131756227;

  public static final int scenes_lbl_party=2131756228;

  /**
   * This field is declared before scenes_lbl_pintohomepage yet holds the higher value, 2131756230
   * against 2131756229, in line with "p" sorting before "r". Lookups use only the value, so the
   * order of declarations has no effect on which string is shown.
   */
  public static final int scenes_lbl_reading=2131756230;

  public static final int scenes_lbl_pintohomepage=2131756229;

  public static final int scenes_lbl_selectsceneicon=2131756231;

  public static final int scenes_lbl_sendnotification=2131756232;

  public static final int scenes_lbl_setupdevicerunningmode=2131756233;

  public static final int scenes_lbl_setupdevicetask=2131756234;

  public static final int scenes_lbl_setupsecurity=2131756235;

  public static final int scenes_lbl_setupsecurityarmstatus=2131756236;

  public static final int scenes_lbl_sleep=2131756237;

  public static final int scenes_lbl_study=2131756238;

  public static final int scenes_lbl_switching=2131756239;

  public static final int scenes_notice_deletescenefailed=2131756240;

  public static final int scenes_notice_partiallyfailed=2131756241;

  public static final int scenes_notice_reorderfailed=2131756242;

  public static final int scenes_notice_reordersuccess=2131756243;

  public static final int scenes_notice_savesceneconfigfailed=2131756244;

  public static final int scenes_notice_scenecontrolfailed=2131756245;

  public static final int scenes_notice_scenecontrolongoing=2131756246;

  public static final int scenes_notice_scenecontrolsuccess=2131756247;

  public static final int scenes_notice_scenecontroltimeout=2131756248;

  public static final int scenes_phld_nameyourscene=2131756249;

  public static final int scenes_pop_deletesceneconfirm=2131756250;

  public static final int scenes_pop_sceneissyncing=2131756251;

  public static final int scenes_pop_scenenotfullysynced=2131756252;

  public static final int scenes_title_editscene=2131756253;

  public static final int scenes_title_newscene=2131756254;

  public static final int scenes_title_operationfaileddetail=2131756255;

  public static final int scenes_title_scenelibrary=2131756256;

  public static final int scenes_title_scenesequencing=2131756257;

  public static final int scenes_title_selectaction=2131756258;

  public static final int scenes_title_selectsceneicon=2131756259;

  /**
   * The bare name schedule takes 2131756260 because a prefix sorts first. The camelCase names then
   * follow at 2131756261 to 2131756264, in the order 'E' < 'S' < 'T' < '_', before
   * schedule_lbl_addmoredevices at 2131756265.
   */
  public static final int schedule=2131756260;

  public static final int scheduleEdit=2131756261;

  public static final int scheduleSettingTitle=2131756262;

  public static final int scheduleTypeDay=2131756263;

  public static final int scheduleTypeGroup=2131756264;

  public static final int schedule_lbl_addmoredevices=2131756265;

  public static final int schedule_lbl_attime=2131756266;

  public static final int schedule_lbl_iwant=2131756267;

  public static final int schedule_lbl_performdevicecontrol=2131756268;

  public static final int schedule_lbl_repeat=2131756269;

  public static final int schedule_lbl_runascene=2131756270;

  public static final int schedule_lbl_schedulenotification=2131756271;

  public static final int schedule_lbl_selecttime=2131756272;

  public static final int schedule_lbl_upcomingsceneaction=2131756273;

  public static final int schedule_notice_createshedulefailed=2131756274;

  public static final int schedule_notice_deleteschedulefailed=2131756275;

  public static final int schedule_notice_invalidtime=2131756276;

  public static final int schedule_phld_schedulename=2131756277;

  public static final int schedule_pop_deletescheduleconfirm=2131756278;

  public static final int schedule_title_editschedule=2131756279;

  public static final int schedule_title_newschedule=2131756280;

  public static final int schedule_title_schedulelibrary=2131756281;

  public static final int search_menu_title=2131756282;

  /**
   * The security_ names hold 2131756283 through 2131756308, 26 ids.
   */
  public static final int security_lbl_changepattern=2131756283;

  public static final int security_lbl_drawlastpattern=2131756284;

  public static final int security_lbl_drawnewpattern=2131756285;

  public static final int security_lbl_drawunlockpattern=2131756286;

  public static final int security_lbl_faceid=2131756287;

  public static final int security_lbl_fingerprint=2131756288;

  public static final int security_lbl_lefttrytimes=2131756289;

  public static final int security_lbl_pattern=2131756290;

  public static final int security_lbl_patternnomatch=2131756291;

  public static final int security_lbl_patternrule=2131756292;

  public static final int security_notice_invalidsafetypassword=2131756293;

  public static final int security_pop_activatefaceid=2131756294;

  public static final int security_pop_activatefingerprint=2131756295;

  public static final int security_pop_activatepattern=2131756296;

  public static final int security_pop_activatetouchid=2131756297;

  public static final int security_pop_enablesecurityoptiontip=2131756298;

  public static final int security_pop_faceiddisabled=2131756299;

  public static final int security_pop_faceidinitialsetup=2131756300;

  public static final int security_pop_fingerprintdisabled=2131756301;

  public static final int security_pop_fingerprintinitialsetup=2131756302;

  public static final int security_pop_fingerprintverifyfailed=2131756303;

  public static final int security_pop_inputsafetypassword=2131756304;

  public static final int security_pop_onlyoneactive=2131756305;

  public static final int security_pop_unlockwithfaceid=2131756306;

  public static final int security_pop_unlockwithfingerprint=2131756307;

  public static final int security_title_newpattern=2131756308;

  public static final int select=2131756309;

  /**
   * This name follows select (2131756309) with 2131756310, since select is a prefix of it.
   */
  public static final int selectGateway=2131756310;

  public static final int set_device_name=2131756311;

  public static final int show_all_home_detail=2131756312;

  public static final int sleepingModel=2131756313;

  public static final int sms_is_empty=2131756314;

  public static final int smt_netgate_connect_wifi_tip_info=2131756315;

  /**
   * The srl_ names hold 2131756316 through 2131756332, 17 ids.
   */
  public static final int srl_component_falsify=2131756316;

  public static final int srl_content_empty=2131756317;

  public static final int srl_footer_failed=2131756318;

  public static final int srl_footer_finish=2131756319;

  public static final int srl_footer_loading=2131756320;

  public static final int srl_footer_nothing=2131756321;

  public static final int srl_footer_pulling=2131756322;

  public static final int srl_footer_refreshing=2131756323;

  public static final int srl_footer_release=2131756324;

  public static final int srl_header_failed=2131756325;

  public static final int srl_header_finish=2131756326;

  public static final int srl_header_loading=2131756327;

  public static final int srl_header_pulling=2131756328;

  public static final int srl_header_refreshing=2131756329;

  public static final int srl_header_release=2131756330;

  public static final int srl_header_secondary=2131756331;

  public static final int srl_header_update=2131756332;

  public static final int status_bar_notification_info_overflow=2131756333;

  public static final int sub_device=2131756334;

  public static final int sub_device_offline=2131756335;

  public static final int summary_collapsed_preference_list=2131756336;

  /**
   * The syspermission_ names hold 2131756337 through 2131756347, 11 ids.
   */
  public static final int syspermission_camera=2131756337;

  public static final int syspermission_contacts=2131756338;

  public static final int syspermission_faceid=2131756339;

  public static final int syspermission_faceidlocked=2131756340;

  public static final int syspermission_fingerprint=2131756341;

  public static final int syspermission_fingerprintlocked=2131756342;

  public static final int syspermission_locationservice=2131756343;

  public static final int syspermission_microphone=2131756344;

  public static final int syspermission_phoneservice=2131756345;

  public static final int syspermission_photo=2131756346;

  public static final int syspermission_storage=2131756347;

  public static final int system_default_channel=2131756348;

  public static final int targetTemperature=2131756349;

  public static final int tell_someone_care=2131756350;

  public static final int temp_connect_wifi_tip_info=2131756351;

  public static final int temp_unit=2131756352;

  public static final int temp_unit_c=2131756353;

  public static final int temp_unit_f=2131756354;

  public static final int temporallyhold=2131756355;

  public static final int time_remain_day=2131756356;

  public static final int time_remain_flowL=2131756357;

  public static final int time_remain_flowT=2131756358;

  public static final int time_remain_month=2131756359;

  public static final int tip_connect_wifi=2131756360;

  /**
   * The trigger_ names hold 2131756361 through 2131756369, 9 ids, and are spelled as they stand.
   */
  public static final int trigger_lbl_triggerinputcondition=2131756361;

  public static final int trigger_lbl_triggername=2131756362;

  public static final int trigger_notice_createtriggerfailed=2131756363;

  public static final int trigger_notice_deletetriggerfailed=2131756364;

  public static final int trigger_notice_triggereventduplicated=2131756365;

  public static final int trigger_pop_deletetriggerconfirm=2131756366;

  public static final int trigger_titile_newtrigger=2131756367;

  public static final int trigger_title_edittrigger=2131756368;

  public static final int trigger_titlle_selecttriggercondition=2131756369;

  public static final int unavailable_wifi=2131756370;

  public static final int update_belong_room=2131756371;

  public static final int v7_preference_off=2131756372;

  public static final int v7_preference_on=2131756373;

  public static final int vacation_mode=2131756374;

  public static final int version_info=2131756375;

  /**
   * The videocall_ names hold 2131756376 through 2131756395, 20 ids.
   */
  public static final int videocall_lbl_callendsoon=2131756376;

  public static final int videocall_lbl_callfrom=2131756377;

  public static final int videocall_lbl_callsourcefrontdoor=2131756378;

  public static final int videocall_lbl_callsourcelobby=2131756379;

  public static final int videocall_lbl_callsourcereardoor=2131756380;

  public static final int videocall_lbl_hangup=2131756381;

  public static final int videocall_lbl_opendoor=2131756382;

  public static final int videocall_lbl_speaker=2131756383;

  public static final int videocall_lbl_videoloading=2131756384;

  public static final int videocall_lbl_voicecall=2131756385;

  public static final int videocall_notice_dooropened=2131756386;

  public static final int videocall_notice_nopermission=2131756387;

  public static final int videocall_notice_opendoorfailed=2131756388;

  public static final int videocall_pop_calldisconnected=2131756389;

  public static final int videocall_pop_callended=2131756390;

  public static final int videocall_pop_callhungup=2131756391;

  public static final int videocall_pop_callpickedby=2131756392;

  public static final int videocall_pop_callpickedup=2131756393;

  public static final int videocall_pop_cellulardatawarning=2131756394;

  public static final int videocall_pop_needcodecupdate=2131756395;

  public static final int view_now=2131756396;

  /**
   * The wapi_ names hold 2131756397 through 2131756404, 8 ids.
   */
  public static final int wapi_router_security_auto=2131756397;

  public static final int wapi_router_security_open=2131756398;

  public static final int wapi_router_security_wep=2131756399;

  public static final int wapi_router_security_wpa2_aes=2131756400;

  public static final int wapi_router_security_wpa2_mixed=2131756401;

  public static final int wapi_router_security_wpa2_tkip=2131756402;

  public static final int wapi_router_security_wpa_aes=2131756403;

  public static final int wapi_router_security_wpa_tkip=2131756404;

  public static final int warning_logout=2131756405;

  /**
   * At 2131756406 this follows warning_logout (2131756405). Within the water names, 'D' sorts
   * before 'L', so waterLeakAuator, waterLeakGatewat and waterLeakSensor come next.
   */
  public static final int waterDevice=2131756406;

  public static final int waterLeakAuator=2131756407;

  public static final int waterLeakGatewat=2131756408;

  public static final int waterLeakSensor=2131756409;

  public static final int wifi_router=2131756410;

  public static final int wind_connect_wifi_tip_info=2131756411;

  public static final int wind_img_title=2131756412;

  /**
   * The highest value in the class, 2131756413, is on this last field.
   */
  public static final int wind_max_tip=2131756413;

  /**
   * Blocks instantiation. The class carries no instance state, so an object of it would serve no
   * purpose.
   */
  private R$string() {}
}
