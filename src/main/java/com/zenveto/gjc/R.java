package com.zenveto.gjc;

/** Resource identifiers for the application. */
public final class R {

  private R() {}

  public static final class attr {
    public static int metaButtonBarButtonStyle = 0x7F03030A;
    public static int metaButtonBarStyle = 0x7F03030B;

    private attr() {}
  }

  public static final class color {

    public static int black_overlay = 0x7F050021;
    public static int buttonNormal = 0x7F050028;
    public static int colorAccent = 0x7F050031;
    public static int colorError = 0x7F050032;
    public static int colorPrimary = 0x7F050033;
    public static int colorPrimaryDark = 0x7F050034;
    public static int colorPrimaryText = 0x7F050035;
    public static int colorSecondaryText = 0x7F050036;
    public static int color_refresh1 = 0x7F050037;
    public static int ic_launcher_background = 0x7F050073;
    public static int optionSelected = 0x7F050304;
    public static int optionUnselected = 0x7F050305;
    public static int textGrey = 0x7F05031B;
    public static int textIconColor = 0x7F05031C;
    public static int white = 0x7F05031F;

    private color() {}
  }

  public static final class dimen {

    public static int activity_horizontal_margin = 0x7F060051;
    public static int activity_vertical_margin = 0x7F060052;
    public static int app_bar_height = 0x7F060053;
    public static int appbar_padding_top = 0x7F060054;
    public static int cardCornerRadius = 0x7F060056;
    public static int card_content_margin = 0x7F060057;
    public static int fab_margin = 0x7F060096;
    public static int nav_header_height = 0x7F060313;
    public static int nav_header_vertical_spacing = 0x7F060314;
    public static int side_margin = 0x7F06032B;
    public static int textSizeNormal = 0x7F06032C;
    public static int text_margin = 0x7F06032D;
    public static int top_margin_to_parent = 0x7F060336;
    public static int vertical_margin = 0x7F060337;

    private dimen() {}
  }

  public static final class drawable {

    public static int app_icon_login = 0x7F070077;
    public static int check_mark = 0x7F070082;
    public static int ic_action_save_white = 0x7F07009D;
    public static int ic_action_search_white = 0x7F07009E;
    public static int ic_check = 0x7F0700A7;
    public static int ic_info = 0x7F0700AA;
    public static int ic_menu_camera = 0x7F0700AF;
    public static int ic_menu_done = 0x7F0700B0;
    public static int ic_menu_gallery = 0x7F0700B1;
    public static int ic_menu_manage = 0x7F0700B2;
    public static int ic_menu_send = 0x7F0700B3;
    public static int ic_menu_share = 0x7F0700B4;
    public static int ic_menu_slideshow = 0x7F0700B5;
    public static int ic_nav_menu_feedback_new = 0x7F0700BA;
    public static int ic_nav_menu_logout_new = 0x7F0700BB;
    public static int ic_nav_menu_notices_new = 0x7F0700BC;
    public static int ic_nav_menu_profile_new = 0x7F0700BD;
    public static int ic_nav_menu_quiz_new = 0x7F0700BE;
    public static int ic_nav_menu_results_new = 0x7F0700BF;
    public static int ic_notification = 0x7F0700C0;
    public static int logo1 = 0x7F0700C3;
    public static int logo2 = 0x7F0700C4;
    public static int no_data = 0x7F070100;
    public static int rank_bg = 0x7F07010F;
    public static int side_nav_bar = 0x7F070110;
    public static int textview_border = 0x7F070112;

    private drawable() {}
  }

  public static final class id {

    public static int action_save = 0x7F080040;
    public static int action_search = 0x7F080041;
    public static int action_settings = 0x7F080042;
    public static int action_submit_quiz = 0x7F080043;
    public static int appBar = 0x7F080051;
    public static int appBarLayout = 0x7F080052;
    public static int btnNext = 0x7F080061;
    public static int btnPrev = 0x7F080062;
    public static int btn_activate = 0x7F080063;
    public static int btn_attempt_quiz = 0x7F080064;
    public static int btn_change_password = 0x7F080065;
    public static int btn_confirm = 0x7F080066;
    public static int btn_not_me = 0x7F080067;
    public static int btn_ok = 0x7F080068;
    public static int btn_resend_otp = 0x7F080069;
    public static int btn_search_result = 0x7F08006A;
    public static int btn_submit = 0x7F08006B;
    public static int btn_submit_feedback = 0x7F08006C;
    public static int buttonLogin = 0x7F08006D;
    public static int card = 0x7F080070;
    public static int card_user_info = 0x7F080071;
    public static int card_view = 0x7F080072;
    public static int categories = 0x7F080073;
    public static int constraintLayout = 0x7F080086;
    public static int container = 0x7F080087;
    public static int content = 0x7F080088;
    public static int drawer_layout = 0x7F0800AB;
    public static int editTextAddress1 = 0x7F0800B1;
    public static int editTextAddress2 = 0x7F0800B2;
    public static int editTextCity = 0x7F0800B3;
    public static int editTextClass = 0x7F0800B4;
    public static int editTextCountryCode = 0x7F0800B5;
    public static int editTextCourse = 0x7F0800B6;
    public static int editTextDistrict = 0x7F0800B7;
    public static int editTextDivision = 0x7F0800B8;
    public static int editTextEmailId = 0x7F0800B9;
    public static int editTextFaculty = 0x7F0800BA;
    public static int editTextFirstName = 0x7F0800BB;
    public static int editTextLastName = 0x7F0800BC;
    public static int editTextLoginPassword = 0x7F0800BD;
    public static int editTextLoginUserName = 0x7F0800BE;
    public static int editTextMiddleName = 0x7F0800BF;
    public static int editTextMob = 0x7F0800C0;
    public static int editTextPostalCode = 0x7F0800C1;
    public static int editTextRollNo = 0x7F0800C2;
    public static int editTextState = 0x7F0800C3;
    public static int et_free_text = 0x7F0800CD;
    public static int et_otp = 0x7F0800CE;
    public static int expandableList = 0x7F0800D1;
    public static int hm_version_name = 0x7F0800EE;
    public static int image = 0x7F0800F9;
    public static int iv = 0x7F080101;
    public static int iv_feedback_attempted = 0x7F080102;
    public static int iv_logo1 = 0x7F080103;
    public static int iv_logo2 = 0x7F080104;
    public static int iv_quiz_attempted = 0x7F080105;
    public static int list = 0x7F080111;
    public static int ll = 0x7F080114;
    public static int llBtns = 0x7F080115;
    public static int llPrevNext = 0x7F080116;
    public static int ll_app_bar = 0x7F080117;
    public static int ll_end_date = 0x7F080118;
    public static int ll_footer = 0x7F080119;
    public static int ll_no_data = 0x7F08011A;
    public static int ll_options = 0x7F08011B;
    public static int ll_questions_count = 0x7F08011C;
    public static int ll_score = 0x7F08011D;
    public static int ll_start_date = 0x7F08011E;
    public static int ll_title = 0x7F08011F;
    public static int nav_feedback = 0x7F08015D;
    public static int nav_logout = 0x7F08015E;
    public static int nav_notices = 0x7F08015F;
    public static int nav_profile = 0x7F080160;
    public static int nav_quiz = 0x7F080161;
    public static int nav_result = 0x7F080162;
    public static int nav_view = 0x7F080163;
    public static int noData = 0x7F08016C;
    public static int pager = 0x7F080186;
    public static int pager_title_strip = 0x7F080187;
    public static int parentLayout = 0x7F08018A;
    public static int parentlayout = 0x7F08018E;
    public static int profile = 0x7F08019C;
    public static int progress = 0x7F08019D;
    public static int progressBar = 0x7F08019E;
    public static int progressbar = 0x7F0801A1;
    public static int pubDate = 0x7F0801A2;
    public static int quizDescription = 0x7F0801A3;
    public static int quizEndDate = 0x7F0801A4;
    public static int quizScore = 0x7F0801A5;
    public static int quizStartDate = 0x7F0801A6;
    public static int quizTitle = 0x7F0801A7;
    public static int rb_avg = 0x7F0801AA;
    public static int rb_excellent = 0x7F0801AB;
    public static int rb_good = 0x7F0801AC;
    public static int rb_poor = 0x7F0801AD;
    public static int rb_satisfactory = 0x7F0801AE;
    public static int recyclerView = 0x7F0801B0;
    public static int result_fragment_container = 0x7F0801B3;
    public static int rg_feedback_options = 0x7F0801B5;
    public static int section_label = 0x7F0801D1;
    public static int swipeContainer = 0x7F0801F8;
    public static int swipe_container_for_no_data = 0x7F0801F9;
    public static int textInputLayoutPassword = 0x7F08020C;
    public static int textInputLayoutUserName = 0x7F08020D;
    public static int textView = 0x7F080212;
    public static int tiet_confirm_password = 0x7F08021C;
    public static int tiet_otp = 0x7F08021D;
    public static int tiet_password = 0x7F08021E;
    public static int tiet_seat_no = 0x7F08021F;
    public static int tiet_user_id = 0x7F080220;
    public static int til_confirm_password = 0x7F080221;
    public static int til_otp = 0x7F080222;
    public static int til_password = 0x7F080223;
    public static int til_seat_no = 0x7F080224;
    public static int til_user_id = 0x7F080225;
    public static int title = 0x7F080227;
    public static int toolbar = 0x7F08022B;
    public static int tvAnswer = 0x7F08023A;
    public static int tvCountdown = 0x7F08023B;
    public static int tvEmail = 0x7F08023C;
    public static int tvForgotPassword = 0x7F08023D;
    public static int tvHeaderTitle = 0x7F08023E;
    public static int tvIndex = 0x7F08023F;
    public static int tvQuestion = 0x7F080240;
    public static int tv_activate_user_id = 0x7F080241;
    public static int tv_app_name = 0x7F080242;
    public static int tv_birth_date = 0x7F080243;
    public static int tv_class = 0x7F080244;
    public static int tv_course = 0x7F080245;
    public static int tv_description = 0x7F080246;
    public static int tv_division = 0x7F080247;
    public static int tv_end_date = 0x7F080248;
    public static int tv_feedback_question = 0x7F080249;
    public static int tv_footer = 0x7F08024A;
    public static int tv_gender = 0x7F08024B;
    public static int tv_label_options = 0x7F08024C;
    public static int tv_label_tv_time_rem = 0x7F08024D;
    public static int tv_leaderboard = 0x7F08024E;
    public static int tv_line1 = 0x7F08024F;
    public static int tv_line2 = 0x7F080250;
    public static int tv_login = 0x7F080251;
    public static int tv_no_quiz_available = 0x7F080252;
    public static int tv_note = 0x7F080253;
    public static int tv_paper_name = 0x7F080254;
    public static int tv_publish_date = 0x7F080255;
    public static int tv_questions_count = 0x7F080256;
    public static int tv_quiz_description = 0x7F080257;
    public static int tv_quiz_end_date = 0x7F080258;
    public static int tv_quiz_score = 0x7F080259;
    public static int tv_quiz_start_date = 0x7F08025A;
    public static int tv_quiz_title = 0x7F08025B;
    public static int tv_rank = 0x7F08025C;
    public static int tv_resend_otp = 0x7F08025D;
    public static int tv_result = 0x7F08025E;
    public static int tv_result_link_description = 0x7F08025F;
    public static int tv_result_link_title = 0x7F080260;
    public static int tv_roll_no = 0x7F080261;
    public static int tv_rollno = 0x7F080262;
    public static int tv_score = 0x7F080263;
    public static int tv_start_date = 0x7F080264;
    public static int tv_student_name = 0x7F080265;
    public static int tv_teacher_name = 0x7F080266;
    public static int tv_title = 0x7F080267;
    public static int tv_user_id = 0x7F080268;
    public static int tv_user_name = 0x7F080269;
    public static int tv_version_name = 0x7F08026A;
    public static int view_question_container = 0x7F080271;
    public static int webView = 0x7F080278;

    private id() {}
  }

  public static final class integer {

    public static int max_length_activate_user_id_user_id = 0x7F09002E;
    public static int max_lines = 0x7F09002F;

    private integer() {}
  }

  public static final class layout {

    public static int activity_activate_user_id = 0x7F0B001C;
    public static int activity_available_quizes = 0x7F0B001D;
    public static int activity_confirm_user_info = 0x7F0B001E;
    public static int activity_feedback = 0x7F0B001F;
    public static int activity_feedback_otp = 0x7F0B0020;
    public static int activity_feedback_questions = 0x7F0B0021;
    public static int activity_forgot_password = 0x7F0B0022;
    public static int activity_home = 0x7F0B0023;
    public static int activity_leaderboard = 0x7F0B0024;
    public static int activity_login = 0x7F0B0025;
    public static int activity_notice_details = 0x7F0B0026;
    public static int activity_notices = 0x7F0B0027;
    public static int activity_profile = 0x7F0B0028;
    public static int activity_questions = 0x7F0B0029;
    public static int activity_quiz_details = 0x7F0B002A;
    public static int activity_results = 0x7F0B002B;
    public static int activity_search_result = 0x7F0B002C;
    public static int activity_set_password = 0x7F0B002D;
    public static int activity_splash = 0x7F0B002E;
    public static int app_bar_main = 0x7F0B002F;
    public static int content_available_quizes = 0x7F0B0030;
    public static int content_main = 0x7F0B0031;
    public static int feed_row = 0x7F0B0043;
    public static int fragment_announcements = 0x7F0B0044;
    public static int fragment_home = 0x7F0B0045;
    public static int fragment_news = 0x7F0B0046;
    public static int fragment_quiz_question = 0x7F0B0047;
    public static int fragment_result = 0x7F0B0048;
    public static int fragment_rssfeed = 0x7F0B0049;
    public static int layout_answer_option = 0x7F0B004D;
    public static int layout_app_bar = 0x7F0B004E;
    public static int layout_feed_list = 0x7F0B004F;
    public static int layout_feedback_freetext = 0x7F0B0050;
    public static int layout_feedback_link = 0x7F0B0051;
    public static int layout_feedback_question = 0x7F0B0052;
    public static int layout_leaderboard_entry = 0x7F0B0053;
    public static int layout_no_data = 0x7F0B0054;
    public static int layout_notice = 0x7F0B0055;
    public static int layout_profile_form = 0x7F0B0056;
    public static int layout_progress_bar = 0x7F0B0057;
    public static int layout_question = 0x7F0B0058;
    public static int layout_quiz = 0x7F0B0059;
    public static int layout_result_link = 0x7F0B005A;
    public static int nav_header_main = 0x7F0B008E;
    public static int row_feedback_questions_group_view = 0x7F0B00A5;

    private layout() {}
  }

  public static final class menu {

    public static int activity_main_drawer = 0x7F0D0000;
    public static int main = 0x7F0D0001;
    public static int menu_available_quizes = 0x7F0D0002;
    public static int menu_faculty = 0x7F0D0003;
    public static int menu_feedback = 0x7F0D0004;
    public static int menu_feedback_questions = 0x7F0D0005;
    public static int menu_home = 0x7F0D0006;
    public static int menu_notices = 0x7F0D0007;
    public static int menu_profile = 0x7F0D0008;
    public static int menu_questions = 0x7F0D0009;
    public static int menu_scrolling = 0x7F0D000A;

    private menu() {}
  }

  public static final class mipmap {

    public static int ic_launcher = 0x7F0E0000;
    public static int ic_launcher_foreground = 0x7F0E0001;
    public static int ic_launcher_round = 0x7F0E0002;

    private mipmap() {}
  }

  public static final class string {

    public static int action_save = 0x7F11001B;
    public static int action_settings = 0x7F11001C;
    public static int alert_message = 0x7F11001D;
    public static int alert_message_attempt_quiz = 0x7F11001E;
    public static int alert_message_contact_admin = 0x7F11001F;
    public static int alert_message_set_password = 0x7F110020;
    public static int alert_message_submit_feedback = 0x7F110021;
    public static int alert_message_update_app = 0x7F110022;
    public static int alert_msg_no_internet = 0x7F110023;
    public static int alert_msg_set_password = 0x7F110024;
    public static int alert_positive = 0x7F110025;
    public static int alert_title = 0x7F110026;
    public static int alert_title_attempt_quiz = 0x7F110027;
    public static int alert_title_contact_admin = 0x7F110028;
    public static int alert_title_no_internet = 0x7F110029;
    public static int alert_title_set_password = 0x7F11002A;
    public static int alert_title_submit_feedback = 0x7F11002B;
    public static int alert_title_update_app = 0x7F11002C;
    public static int app_name = 0x7F11002E;
    public static int cancel = 0x7F11003D;
    public static int cancel_quiz = 0x7F11003E;
    public static int confirm_password = 0x7F110055;
    public static int continue_playing = 0x7F110056;
    public static int default_web_client_id = 0x7F110058;
    public static int dummy_text = 0x7F110059;
    public static int enter_feedback = 0x7F11005A;
    public static int enter_seat_no = 0x7F11005B;
    public static int err_address_empty = 0x7F11005C;
    public static int err_city_empty = 0x7F11005D;
    public static int err_district_empty = 0x7F11005E;
    public static int err_email_empty = 0x7F11005F;
    public static int err_first_name_empty = 0x7F110060;
    public static int err_invalid_email = 0x7F110061;
    public static int err_invalid_mob = 0x7F110062;
    public static int err_last_name_empty = 0x7F110063;
    public static int err_mob_empty = 0x7F110064;
    public static int err_no_internet_connection = 0x7F110065;
    public static int err_session_id_not_found = 0x7F110066;
    public static int err_something_went_wrong = 0x7F110067;
    public static int err_state_empty = 0x7F110068;
    public static int err_unable_to_get_student_info = 0x7F110069;
    public static int feedback_already_submitted = 0x7F110071;
    public static int firebase_database_url = 0x7F110072;
    public static int forgot_password = 0x7F110073;
    public static int forgot_password_msg = 0x7F110074;
    public static int full_name = 0x7F110075;
    public static int gcm_defaultSenderId = 0x7F110076;
    public static int google_api_key = 0x7F110077;
    public static int google_app_id = 0x7F110078;
    public static int google_crash_reporting_api_key = 0x7F110079;
    public static int google_storage_bucket = 0x7F11007A;
    public static int hint_address_one = 0x7F11007C;
    public static int hint_address_two = 0x7F11007D;
    public static int hint_city = 0x7F11007E;
    public static int hint_class = 0x7F11007F;
    public static int hint_country_code = 0x7F110080;
    public static int hint_course = 0x7F110081;
    public static int hint_district = 0x7F110082;
    public static int hint_division = 0x7F110083;
    public static int hint_email_id = 0x7F110084;
    public static int hint_faculty = 0x7F110085;
    public static int hint_first_name = 0x7F110086;
    public static int hint_last_name = 0x7F110087;
    public static int hint_middle_name = 0x7F110088;
    public static int hint_mob_no = 0x7F110089;
    public static int hint_otp = 0x7F11008A;
    public static int hint_password = 0x7F11008B;
    public static int hint_postal_code = 0x7F11008C;
    public static int hint_roll_no = 0x7F11008D;
    public static int hint_state = 0x7F11008E;
    public static int hint_user_id = 0x7F11008F;
    public static int hint_userid = 0x7F110090;
    public static int invalid_session = 0x7F110092;
    public static int label_activate = 0x7F110094;
    public static int label_activate_user_id = 0x7F110095;
    public static int label_activity = 0x7F110096;
    public static int label_already_have_acc = 0x7F110097;
    public static int label_announcements = 0x7F110098;
    public static int label_birth_date = 0x7F110099;
    public static int label_cancel_quiz = 0x7F11009A;
    public static int label_class = 0x7F11009B;
    public static int label_confirm = 0x7F11009C;
    public static int label_course = 0x7F11009D;
    public static int label_division = 0x7F11009E;
    public static int label_end_date = 0x7F11009F;
    public static int label_enter_feedback_otp = 0x7F1100A0;
    public static int label_exit = 0x7F1100A1;
    public static int label_feedback = 0x7F1100A2;
    public static int label_feedback_rating_avg = 0x7F1100A3;
    public static int label_feedback_rating_excellent = 0x7F1100A4;
    public static int label_feedback_rating_good = 0x7F1100A5;
    public static int label_feedback_rating_poor = 0x7F1100A6;
    public static int label_feedback_rating_satisfactory = 0x7F1100A7;
    public static int label_feedback_ratings_description = 0x7F1100A8;
    public static int label_gender = 0x7F1100A9;
    public static int label_hours_remaining = 0x7F1100AA;
    public static int label_login = 0x7F1100AB;
    public static int label_logout = 0x7F1100AC;
    public static int label_minutes_remaining = 0x7F1100AD;
    public static int label_news = 0x7F1100AE;
    public static int label_next = 0x7F1100AF;
    public static int label_not_me = 0x7F1100B0;
    public static int label_notice_by = 0x7F1100B1;
    public static int label_notice_note = 0x7F1100B2;
    public static int label_notices = 0x7F1100B3;
    public static int label_ok = 0x7F1100B4;
    public static int label_options = 0x7F1100B5;
    public static int label_prev = 0x7F1100B6;
    public static int label_profile = 0x7F1100B7;
    public static int label_publish_date = 0x7F1100B8;
    public static int label_question_count = 0x7F1100B9;
    public static int label_question_index = 0x7F1100BA;
    public static int label_quiz = 0x7F1100BB;
    public static int label_quiz_finished = 0x7F1100BC;
    public static int label_resend_otp = 0x7F1100BD;
    public static int label_result = 0x7F1100BE;
    public static int label_roll_no = 0x7F1100BF;
    public static int label_score = 0x7F1100C0;
    public static int label_search_result = 0x7F1100C1;
    public static int label_seconds_remaining = 0x7F1100C2;
    public static int label_select_activity = 0x7F1100C3;
    public static int label_select_subject = 0x7F1100C4;
    public static int label_select_teacher = 0x7F1100C5;
    public static int label_set_password = 0x7F1100C6;
    public static int label_start_date = 0x7F1100C7;
    public static int label_subject = 0x7F1100C8;
    public static int label_submit = 0x7F1100C9;
    public static int label_thanks = 0x7F1100CA;
    public static int label_time_remaining = 0x7F1100CB;
    public static int label_time_up = 0x7F1100CC;
    public static int label_update_app = 0x7F1100CD;
    public static int label_update_profile = 0x7F1100CE;
    public static int label_user_id = 0x7F1100CF;
    public static int label_version_name = 0x7F1100D0;
    public static int label_view_leaderboard = 0x7F1100D1;
    public static int lorem_ipsum_text = 0x7F1100D2;
    public static int msg_confirm_logout = 0x7F1100F9;
    public static int msg_confirm_quiz_cancel = 0x7F1100FA;
    public static int msg_confirm_quiz_submit = 0x7F1100FB;
    public static int msg_confirm_update_profile = 0x7F1100FC;
    public static int msg_feedback_submitted = 0x7F1100FD;
    public static int msg_hurry_up = 0x7F1100FE;
    public static int msg_invalid_session = 0x7F1100FF;
    public static int msg_no_quiz_available = 0x7F110100;
    public static int msg_note_quiz = 0x7F110101;
    public static int msg_otp_sent = 0x7F110102;
    public static int msg_quiz_already_attempted = 0x7F110103;
    public static int msg_quiz_finished = 0x7F110104;
    public static int msg_unable_request_otp = 0x7F110105;
    public static int name = 0x7F110144;
    public static int navigation_drawer_close = 0x7F110145;
    public static int navigation_drawer_open = 0x7F110146;
    public static int no = 0x7F110147;
    public static int note_login_screen = 0x7F110149;
    public static int ok = 0x7F11014A;
    public static int project_id = 0x7F110151;
    public static int quiz_option_index = 0x7F110152;
    public static int rank = 0x7F110153;
    public static int remember_me = 0x7F110154;
    public static int result = 0x7F110155;
    public static int results = 0x7F110156;
    public static int roll_no = 0x7F110157;
    public static int search = 0x7F110158;
    public static int search_hint = 0x7F110159;
    public static int set_password_enter_otp_msg = 0x7F11015E;
    public static int splash_text_line1 = 0x7F110161;
    public static int splash_text_line2 = 0x7F110162;
    public static int submit_feedback = 0x7F110164;
    public static int title_activity_activate_user_id = 0x7F110166;
    public static int title_activity_available_quizes = 0x7F110167;
    public static int title_activity_change_password = 0x7F110168;
    public static int title_activity_confirm_user_info = 0x7F110169;
    public static int title_activity_faculty = 0x7F11016A;
    public static int title_activity_feedback = 0x7F11016B;
    public static int title_activity_feedback_otp = 0x7F11016C;
    public static int title_activity_feedback_questions = 0x7F11016D;
    public static int title_activity_forgot_password = 0x7F11016E;
    public static int title_activity_leaderboard = 0x7F11016F;
    public static int title_activity_main = 0x7F110170;
    public static int title_activity_notice_details = 0x7F110171;
    public static int title_activity_notices = 0x7F110172;
    public static int title_activity_profile = 0x7F110173;
    public static int title_activity_quiz_detail = 0x7F110174;
    public static int title_activity_search_result = 0x7F110175;
    public static int title_forgot_password = 0x7F110176;
    public static int title_questions = 0x7F110177;
    public static int try_after_sometime = 0x7F110178;
    public static int validation_attempt_all_feedback_questions = 0x7F11017B;
    public static int validation_empty_confirm_password = 0x7F11017C;
    public static int validation_empty_otp = 0x7F11017D;
    public static int validation_empty_password = 0x7F11017E;
    public static int validation_empty_user_id = 0x7F11017F;
    public static int validation_empty_username = 0x7F110180;
    public static int validation_password_min_length = 0x7F110181;
    public static int validation_passwords_not_matched = 0x7F110182;
    public static int validation_seat_no = 0x7F110183;
    public static int validation_select_activity = 0x7F110184;
    public static int validation_select_subject = 0x7F110185;
    public static int validation_select_teacher = 0x7F110186;
    public static int yes = 0x7F110187;
    public static int yes_cancel = 0x7F110188;
    public static int yes_submit = 0x7F110189;
    public static int yes_update_profile = 0x7F11018A;

    private string() {}
  }

  public static final class style {

    public static int AppTheme = 0x7F12000B;
    public static int AppThemeNoActionBar = 0x7F12000F;
    public static int AppTheme_AppBarOverlay = 0x7F12000C;
    public static int AppTheme_NoActionBar = 0x7F12000D;
    public static int AppTheme_PopupOverlay = 0x7F12000E;
    public static int ButtonStyle = 0x7F120125;
    public static int MyTextAppearance = 0x7F12013D;
    public static int MyTextAppearance_Big = 0x7F12013E;
    public static int MyTextAppearance_Small = 0x7F12013F;
    public static int TIETStyle = 0x7F1201BC;
    public static int TILErrorStyle = 0x7F1201BD;
    public static int TILHintStyle = 0x7F1201BE;
    public static int TILStyle = 0x7F1201BF;

    private style() {}
  }

  public static final class styleable {

    public static int[] ButtonBarContainerTheme = {0x7F03030A, 0x7F03030B};
    public static int ButtonBarContainerTheme_metaButtonBarButtonStyle;
    public static int ButtonBarContainerTheme_metaButtonBarStyle = 1;

    private styleable() {}
  }

  public static final class xml {

    public static int searchable = 0x7F140000;

    private xml() {}
  }
}
