package com.cyrelor;

public final class R {
  private R() {}

  public static final class color {
    public static int bootsplash_background = 0x7f05002c;
    private color() {}
  }

  public static final class drawable {
    public static int bootsplash_logo = 0x7f070058;
    public static int ic_launcher_background = 0x7f070086;
    public static int node_modules_reactnavigation_elements_src_assets_backicon = 0x7f0700ab;
    public static int node_modules_reactnavigation_elements_src_assets_backiconmask = 0x7f0700ac;
    public static int rn_edit_text_material = 0x7f0700bb;
    public static int src_components_molecules_bookingdetailheader_headerimage = 0x7f0700bc;
    private drawable() {}
  }

  public static final class integer {
    public static int react_native_dev_server_port = 0x7f090036;
    private integer() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f0c0000;
    public static int ic_launcher_foreground = 0x7f0c0001;
    public static int ic_launcher_round = 0x7f0c0002;
    private mipmap() {}
  }

  public static final class string {
    public static int app_name = 0x7f0f001d;
    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f0f0047;
    public static int gcm_defaultSenderId = 0x7f0f0062;
    public static int google_api_key = 0x7f0f0063;
    public static int google_app_id = 0x7f0f0064;
    public static int google_crash_reporting_api_key = 0x7f0f0065;
    public static int google_storage_bucket = 0x7f0f0066;
    public static int project_id = 0x7f0f00c1;
    private string() {}
  }

  public static final class style {
    public static int AppTheme = 0x7f10000a;
    public static int BootTheme = 0x7f100113;
    private style() {}
  }

  public static final class xml {
    public static int network_security_config = 0x7f120002;
    private xml() {}
  }
}
