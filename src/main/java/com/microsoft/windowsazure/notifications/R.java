package com.microsoft.windowsazure.notifications;

public final class R {
   private R() {
   }

   public static final class drawable {
      public static final int ic_launcher = 2131230995;

      private drawable() {
      }
   }

   public static final class id {
      public static final int none = 2131362456;
      public static final int normal = 2131362457;

      private id() {
      }
   }

   public static final class string {
      public static final int app_name = 2131886774;
      public static final int common_google_play_services_enable_button = 2131891327;
      public static final int common_google_play_services_enable_text = 2131891328;
      public static final int common_google_play_services_enable_title = 2131891329;
      public static final int common_google_play_services_install_button = 2131891330;
      public static final int common_google_play_services_install_title = 2131891332;
      public static final int common_google_play_services_unknown_issue = 2131891335;
      public static final int common_google_play_services_unsupported_text = 2131891336;
      public static final int common_google_play_services_update_button = 2131891337;
      public static final int common_google_play_services_update_text = 2131891338;
      public static final int common_google_play_services_update_title = 2131891339;
      public static final int common_signin_button_text = 2131891343;
      public static final int common_signin_button_text_long = 2131891344;

      private string() {
      }
   }
}
