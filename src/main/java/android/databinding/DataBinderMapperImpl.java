/*
 * Maps layout resource ids and root-view tag strings to the binding classes for those layouts, and
 * maps property indexes back to their names. getDataBinder switches on the layout id and reads the
 * tag on the root view. Only when that tag is the exact string expected for the layout does it
 * build the matching binding from the given component and view. getLayoutId is the reverse lookup
 * from a tag string to a layout id, and both switches cover the same layouts with the same
 * "layout/<name>_0" tags, so getLayoutId of a view's tag leads getDataBinder to the branch that
 * accepts that view. convertBrIdToString indexes a static name table held in a nested class, and
 * since no instance state is kept, the methods may be called in any order.
 */
package android.databinding;

import android.view.View;

/**
 * Package-private mapper whose methods all override DataBinderMapper and read only their arguments
 * and a static table, so one instance serves repeated calls with no setup.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * There is nothing to initialise; the constructor only lets the mapper be created with no
   * arguments.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Binds a single-root layout: returns a new binding for a listed layout id whose root view
   * carries the expected tag, throws when that tag is null or different, and returns null for an
   * id that is not listed. The component argument is passed unchanged to the binding's
   * constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The case labels are R.layout constants, so Java requires them to be compile-time constant
    // ints that are distinct within this switch; an id matching no label falls through to the null
    // return at the end. Example: layoutId equal to R.layout.activity_login on a view tagged
    // "layout/activity_login_0" enters the activity_login case and returns a LoginBinding.
    switch(layoutId) {
        // Every case repeats three steps: read the tag, reject null, compare it with the one
        // accepted string. The braces give each case its own scope, which is what lets each one
        // declare a final local named tag without clashing with the others.
        case com.dortevex.jouz.R.layout.activity_my_device: {
          // The tag is typed Object because View.getTag can hold any object; the comparison below
          // handles a non-String tag without a cast.
          final Object tag = view.getTag();
          // A root view with no tag can't be matched to a layout, so the method stops here rather
          // than build a binding over a view it cannot identify.
          if(tag == null) {
            // This is unchecked, so callers are not forced to catch it; it propagates to whoever
            // asked for the binding.
            throw new RuntimeException("view must have a tag");
          }
          // The literal is the receiver of equals, so a tag of another type, such as an Integer,
          // just compares false and reaches the IllegalArgumentException instead of a
          // ClassCastException. The match is exact and case-sensitive:
          // "layout/activity_my_device_1" and "Layout/activity_my_device_0" are both rejected.
          if("layout/activity_my_device_0".equals(tag)) {
            // Reached only when the layout id and the tag agree; the binding is given the same
            // view whose tag was just checked.
            return new com.dortevex.jouz.databinding.MyDeviceBinding(component, view);
          }
          // The message carries the received tag, so a mismatch between the layout id requested
          // and the view actually passed shows up directly in the stack trace.
          throw new IllegalArgumentException("The tag for activity_my_device is invalid. Received: " + tag);
        }
        // Later cases follow the same pattern, and only the layout constant, the tag literal, the
        // message text and the binding class change. Adding a layout means changing all four
        // together and adding the same tag to getLayoutId.
        case com.dortevex.jouz.R.layout.activity_call: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/activity_call_0".equals(tag)) {
            return new com.dortevex.jouz.databinding.CallBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call is invalid. Received: " + tag);
        }
        case com.dortevex.jouz.R.layout.activity_change_language: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/activity_change_language_0".equals(tag)) {
            return new com.dortevex.jouz.databinding.ChangeLanguageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_language is invalid. Received: " + tag);
        }
        case com.dortevex.jouz.R.layout.activity_change_password: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/activity_change_password_0".equals(tag)) {
            return new com.dortevex.jouz.databinding.ChangePasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case com.dortevex.jouz.R.layout.activity_comment_list: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/activity_comment_list_0".equals(tag)) {
            return new com.dortevex.jouz.databinding.CommentListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment_list is invalid. Received: " + tag);
        }
        case com.dortevex.jouz.R.layout.activity_custom_temperature: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/activity_custom_temperature_0".equals(tag)) {
            // Binding class names don't always follow the layout name: activity_custom_temperature
            // yields CustomTempBinding, and this case is where the two are tied together.
            return new com.dortevex.jouz.databinding.CustomTempBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_temperature is invalid. Received: " + tag);
        }
        // activity_custom_temperature and activity_custom_temperature2 are separate constants with
        // separate cases, and because the tag check is exact, a view tagged for one is refused
        // when the other's id is passed.
        case com.dortevex.jouz.R.layout.activity_custom_temperature2: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/activity_custom_temperature2_0".equals(tag)) {
            return new com.dortevex.jouz.databinding.CustomTemp2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_temperature2 is invalid. Received: " + tag);
        }
        case com.dortevex.jouz.R.layout.activity_delete_account: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/activity_delete_account_0".equals(tag)) {
            return new com.dortevex.jouz.databinding.DeleteAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
        }
        case com.dortevex.jouz.R.layout.activity_faq: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/activity_faq_0".equals(tag)) {
            return new com.dortevex.jouz.databinding.FaqBinding(component, view);
          }
          // A valid id alone is not enough. For example, id activity_faq with a view tagged
          // "layout/activity_feedback_0" ends here with that tag in the message.
          throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
        }
        case com.dortevex.jouz.R.layout.activity_feedback: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/activity_feedback_0".equals(tag)) {
            return new com.dortevex.jouz.databinding.FeedbackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case com.dortevex.jouz.R.layout.activity_forgot_password: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/activity_forgot_password_0".equals(tag)) {
            return new com.dortevex.jouz.databinding.ForgotPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case com.dortevex.jouz.R.layout.activity_gdpr: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/activity_gdpr_0".equals(tag)) {
            return new com.dortevex.jouz.databinding.GDPRBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gdpr is invalid. Received: " + tag);
        }
        case com.dortevex.jouz.R.layout.activity_login: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/activity_login_0".equals(tag)) {
            return new com.dortevex.jouz.databinding.LoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case com.dortevex.jouz.R.layout.activity_login_signup: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/activity_login_signup_0".equals(tag)) {
            return new com.dortevex.jouz.databinding.LoginSignUpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_signup is invalid. Received: " + tag);
        }
        // This case only handles activity_menu; the frag_ menu layout further down has its own
        // constant, tag and binding class.
        case com.dortevex.jouz.R.layout.activity_menu: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/activity_menu_0".equals(tag)) {
            return new com.dortevex.jouz.databinding.MenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_menu is invalid. Received: " + tag);
        }
        case com.dortevex.jouz.R.layout.activity_production_test: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/activity_production_test_0".equals(tag)) {
            // Unlike most cases here, this binding class keeps the Activity prefix of its layout
            // name.
            return new com.dortevex.jouz.databinding.ActivityProductionTestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_production_test is invalid. Received: " + tag);
        }
        case com.dortevex.jouz.R.layout.activity_s6020_clean: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/activity_s6020_clean_0".equals(tag)) {
            return new com.dortevex.jouz.databinding.S6020CleanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_s6020_clean is invalid. Received: " + tag);
        }
        case com.dortevex.jouz.R.layout.activity_s6020_firmware_update: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/activity_s6020_firmware_update_0".equals(tag)) {
            return new com.dortevex.jouz.databinding.S6020FirmwareUpdateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_s6020_firmware_update is invalid. Received: " + tag);
        }
        case com.dortevex.jouz.R.layout.activity_s6020_home: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/activity_s6020_home_0".equals(tag)) {
            return new com.dortevex.jouz.databinding.S6020HomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_s6020_home is invalid. Received: " + tag);
        }
        case com.dortevex.jouz.R.layout.activity_s6020_rename: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/activity_s6020_rename_0".equals(tag)) {
            return new com.dortevex.jouz.databinding.S6020RenameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_s6020_rename is invalid. Received: " + tag);
        }
        case com.dortevex.jouz.R.layout.activity_search_device: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/activity_search_device_0".equals(tag)) {
            return new com.dortevex.jouz.databinding.SearchDeviceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_device is invalid. Received: " + tag);
        }
        case com.dortevex.jouz.R.layout.activity_select_device_category: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/activity_select_device_category_0".equals(tag)) {
            return new com.dortevex.jouz.databinding.SelectDeviceCategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_device_category is invalid. Received: " + tag);
        }
        // activity_signup and activity_login_signup are distinct cases, and since equals compares
        // whole strings, "layout/activity_login_signup_0" is not accepted here even though it
        // contains the signup name.
        case com.dortevex.jouz.R.layout.activity_signup: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/activity_signup_0".equals(tag)) {
            return new com.dortevex.jouz.databinding.SignupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
        }
        case com.dortevex.jouz.R.layout.activity_temp_init: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/activity_temp_init_0".equals(tag)) {
            // activity_temp_init is bound by TemperatureInitBinding while activity_temp_list below
            // is bound by TempListBinding, so class names can't be predicted from neighbouring
            // cases.
            return new com.dortevex.jouz.databinding.TemperatureInitBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_temp_init is invalid. Received: " + tag);
        }
        case com.dortevex.jouz.R.layout.activity_temp_list: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/activity_temp_list_0".equals(tag)) {
            return new com.dortevex.jouz.databinding.TempListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_temp_list is invalid. Received: " + tag);
        }
        case com.dortevex.jouz.R.layout.activity_user_info: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/activity_user_info_0".equals(tag)) {
            return new com.dortevex.jouz.databinding.UserInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case com.dortevex.jouz.R.layout.activity_web: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/activity_web_0".equals(tag)) {
            // activity_web is bound by WebViewBinding.
            return new com.dortevex.jouz.databinding.WebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case com.dortevex.jouz.R.layout.activity_welcome: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/activity_welcome_0".equals(tag)) {
            return new com.dortevex.jouz.databinding.WelcomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case com.dortevex.jouz.R.layout.activity_whats_new: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/activity_whats_new_0".equals(tag)) {
            return new com.dortevex.jouz.databinding.WhatsNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_whats_new is invalid. Received: " + tag);
        }
        // frag_ layouts go through the same checks as activity_ layouts; nothing in this method
        // tells a fragment's layout from an activity's.
        case com.dortevex.jouz.R.layout.frag_s6020_home: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/frag_s6020_home_0".equals(tag)) {
            return new com.dortevex.jouz.databinding.FragS6020HomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_s6020_home is invalid. Received: " + tag);
        }
        case com.dortevex.jouz.R.layout.frag_s6020_menu: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/frag_s6020_menu_0".equals(tag)) {
            return new com.dortevex.jouz.databinding.FragS6020MenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_s6020_menu is invalid. Received: " + tag);
        }
        case com.dortevex.jouz.R.layout.frag_s6020_more: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/frag_s6020_more_0".equals(tag)) {
            return new com.dortevex.jouz.databinding.FragS6020MoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_s6020_more is invalid. Received: " + tag);
        }
        // layout_ layouts also bind through this single-view path, with a tag ending in _0 like
        // every other case.
        case com.dortevex.jouz.R.layout.layout_header: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/layout_header_0".equals(tag)) {
            return new com.dortevex.jouz.databinding.LayoutHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_header is invalid. Received: " + tag);
        }
        case com.dortevex.jouz.R.layout.layout_jouz_heating: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/layout_jouz_heating_0".equals(tag)) {
            return new com.dortevex.jouz.databinding.LayoutJouzHeatingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_jouz_heating is invalid. Received: " + tag);
        }
        case com.dortevex.jouz.R.layout.layout_jouz_home: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/layout_jouz_home_0".equals(tag)) {
            return new com.dortevex.jouz.databinding.LayoutJouzHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_jouz_home is invalid. Received: " + tag);
        }
        // The seven ota layouts from here down each check their own tag and return their own
        // binding class.
        case com.dortevex.jouz.R.layout.layout_ota_checking_update: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/layout_ota_checking_update_0".equals(tag)) {
            return new com.dortevex.jouz.databinding.LayoutOtaCheckingUpdateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ota_checking_update is invalid. Received: " + tag);
        }
        case com.dortevex.jouz.R.layout.layout_ota_complete: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/layout_ota_complete_0".equals(tag)) {
            return new com.dortevex.jouz.databinding.LayoutOtaCompleteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ota_complete is invalid. Received: " + tag);
        }
        case com.dortevex.jouz.R.layout.layout_ota_download: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/layout_ota_download_0".equals(tag)) {
            return new com.dortevex.jouz.databinding.LayoutOtaDownloadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ota_download is invalid. Received: " + tag);
        }
        // layout_ota_download and layout_ota_downloading differ only by a suffix; whole-string
        // equality means neither tag is accepted under the other's id.
        case com.dortevex.jouz.R.layout.layout_ota_downloading: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/layout_ota_downloading_0".equals(tag)) {
            return new com.dortevex.jouz.databinding.LayoutOtaDownloadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ota_downloading is invalid. Received: " + tag);
        }
        case com.dortevex.jouz.R.layout.layout_ota_install: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/layout_ota_install_0".equals(tag)) {
            return new com.dortevex.jouz.databinding.LayoutOtaInstallBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ota_install is invalid. Received: " + tag);
        }
        case com.dortevex.jouz.R.layout.layout_ota_installing: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/layout_ota_installing_0".equals(tag)) {
            return new com.dortevex.jouz.databinding.LayoutOtaInstallingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ota_installing is invalid. Received: " + tag);
        }
        case com.dortevex.jouz.R.layout.layout_ota_latest_version: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/layout_ota_latest_version_0".equals(tag)) {
            return new com.dortevex.jouz.databinding.LayoutOtaLatestVersionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ota_latest_version is invalid. Received: " + tag);
        }
        case com.dortevex.jouz.R.layout.layout_search_connect_error: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/layout_search_connect_error_0".equals(tag)) {
            return new com.dortevex.jouz.databinding.LayoutSearchConnectErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_connect_error is invalid. Received: " + tag);
        }
        // layout_search_device and activity_search_device are different layouts with different ids
        // and tags, so a view tagged "layout/activity_search_device_0" passed with this id ends in
        // the throw below.
        case com.dortevex.jouz.R.layout.layout_search_device: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/layout_search_device_0".equals(tag)) {
            return new com.dortevex.jouz.databinding.LayoutSearchDeviceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_device is invalid. Received: " + tag);
        }
        case com.dortevex.jouz.R.layout.layout_search_has_device: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/layout_search_has_device_0".equals(tag)) {
            return new com.dortevex.jouz.databinding.LayoutSearchHasDeviceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_has_device is invalid. Received: " + tag);
        }
        case com.dortevex.jouz.R.layout.layout_search_no_device: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/layout_search_no_device_0".equals(tag)) {
            return new com.dortevex.jouz.databinding.LayoutSearchNoDeviceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_no_device is invalid. Received: " + tag);
        }
        case com.dortevex.jouz.R.layout.layout_search_tips: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/layout_search_tips_0".equals(tag)) {
            return new com.dortevex.jouz.databinding.LayoutSearchTipsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_tips is invalid. Received: " + tag);
        }
    }
    // Reached only when layoutId matched no case. Unlike the tag failures above, this gives null
    // instead of an exception, so a null result means the id is not one this mapper lists.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views; it returns null for every
   * layoutId and array, so none of the layouts above is bound through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Turns a root-view tag back into a layout id. Returns 0 for null and for any string not listed,
   * so a caller has to treat 0 as no match. Example: "layout/activity_faq_0" gives
   * R.layout.activity_faq, while "layout/activity_faq_1" or "activity_faq" give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Switching on a null String throws NullPointerException, so null is mapped to 0 before the
    // switch is reached.
    if (tag == null) {
      return 0;
    }
    // A String switch matches by hashCode and then equals, so the order of these cases has no
    // effect and may differ from the order in getDataBinder. Matching is exact and case-sensitive,
    // as in the tag checks there.
    switch(tag) {
      // Each constant returned here is the R.layout field whose getDataBinder case expects this
      // same tag, so getDataBinder(component, view, getLayoutId(tag)) reaches the branch that
      // builds a binding for a view carrying any of these tags.
      case "layout/activity_change_password_0":
        return com.dortevex.jouz.R.layout.activity_change_password;
      case "layout/activity_delete_account_0":
        return com.dortevex.jouz.R.layout.activity_delete_account;
      case "layout/activity_user_info_0":
        return com.dortevex.jouz.R.layout.activity_user_info;
      case "layout/activity_call_0":
        return com.dortevex.jouz.R.layout.activity_call;
      case "layout/activity_whats_new_0":
        return com.dortevex.jouz.R.layout.activity_whats_new;
      case "layout/activity_s6020_rename_0":
        return com.dortevex.jouz.R.layout.activity_s6020_rename;
      case "layout/activity_s6020_home_0":
        return com.dortevex.jouz.R.layout.activity_s6020_home;
      case "layout/activity_web_0":
        return com.dortevex.jouz.R.layout.activity_web;
      case "layout/activity_my_device_0":
        return com.dortevex.jouz.R.layout.activity_my_device;
      case "layout/activity_custom_temperature_0":
        return com.dortevex.jouz.R.layout.activity_custom_temperature;
      case "layout/activity_production_test_0":
        return com.dortevex.jouz.R.layout.activity_production_test;
      // layout_ entries sit among activity_ entries; the prefix plays no part in the lookup, only
      // the whole string does.
      case "layout/layout_jouz_home_0":
        return com.dortevex.jouz.R.layout.layout_jouz_home;
      case "layout/activity_comment_list_0":
        return com.dortevex.jouz.R.layout.activity_comment_list;
      case "layout/activity_temp_list_0":
        return com.dortevex.jouz.R.layout.activity_temp_list;
      case "layout/layout_ota_complete_0":
        return com.dortevex.jouz.R.layout.layout_ota_complete;
      case "layout/activity_gdpr_0":
        return com.dortevex.jouz.R.layout.activity_gdpr;
      case "layout/layout_search_tips_0":
        return com.dortevex.jouz.R.layout.layout_search_tips;
      case "layout/activity_s6020_firmware_update_0":
        return com.dortevex.jouz.R.layout.activity_s6020_firmware_update;
      case "layout/activity_s6020_clean_0":
        return com.dortevex.jouz.R.layout.activity_s6020_clean;
      case "layout/activity_login_signup_0":
        return com.dortevex.jouz.R.layout.activity_login_signup;
      case "layout/activity_welcome_0":
        return com.dortevex.jouz.R.layout.activity_welcome;
      case "layout/activity_change_language_0":
        return com.dortevex.jouz.R.layout.activity_change_language;
      case "layout/layout_ota_downloading_0":
        return com.dortevex.jouz.R.layout.layout_ota_downloading;
      case "layout/layout_ota_checking_update_0":
        return com.dortevex.jouz.R.layout.layout_ota_checking_update;
      case "layout/activity_feedback_0":
        return com.dortevex.jouz.R.layout.activity_feedback;
      case "layout/activity_login_0":
        return com.dortevex.jouz.R.layout.activity_login;
      case "layout/activity_menu_0":
        return com.dortevex.jouz.R.layout.activity_menu;
      case "layout/layout_ota_download_0":
        return com.dortevex.jouz.R.layout.layout_ota_download;
      // Fragment layout tags resolve exactly as activity layout tags do.
      case "layout/frag_s6020_home_0":
        return com.dortevex.jouz.R.layout.frag_s6020_home;
      case "layout/activity_select_device_category_0":
        return com.dortevex.jouz.R.layout.activity_select_device_category;
      case "layout/frag_s6020_menu_0":
        return com.dortevex.jouz.R.layout.frag_s6020_menu;
      case "layout/activity_custom_temperature2_0":
        return com.dortevex.jouz.R.layout.activity_custom_temperature2;
      case "layout/activity_faq_0":
        return com.dortevex.jouz.R.layout.activity_faq;
      case "layout/layout_ota_install_0":
        return com.dortevex.jouz.R.layout.layout_ota_install;
      case "layout/layout_search_no_device_0":
        return com.dortevex.jouz.R.layout.layout_search_no_device;
      case "layout/activity_temp_init_0":
        return com.dortevex.jouz.R.layout.activity_temp_init;
      case "layout/activity_search_device_0":
        return com.dortevex.jouz.R.layout.activity_search_device;
      case "layout/layout_search_has_device_0":
        return com.dortevex.jouz.R.layout.layout_search_has_device;
      case "layout/layout_header_0":
        return com.dortevex.jouz.R.layout.layout_header;
      case "layout/layout_ota_installing_0":
        return com.dortevex.jouz.R.layout.layout_ota_installing;
      case "layout/frag_s6020_more_0":
        return com.dortevex.jouz.R.layout.frag_s6020_more;
      case "layout/activity_forgot_password_0":
        return com.dortevex.jouz.R.layout.activity_forgot_password;
      case "layout/activity_signup_0":
        return com.dortevex.jouz.R.layout.activity_signup;
      case "layout/layout_ota_latest_version_0":
        return com.dortevex.jouz.R.layout.layout_ota_latest_version;
      case "layout/layout_jouz_heating_0":
        return com.dortevex.jouz.R.layout.layout_jouz_heating;
      case "layout/layout_search_device_0":
        return com.dortevex.jouz.R.layout.layout_search_device;
      case "layout/layout_search_connect_error_0":
        return com.dortevex.jouz.R.layout.layout_search_connect_error;
    }
    // Any non-null tag with no matching case, such as one with a different index suffix, lands
    // here and yields 0.
    return 0;
  }

  /**
   * Turns an index into the property-name table back into its name, returning null for any index
   * outside the table instead of throwing ArrayIndexOutOfBoundsException. Example: 0 gives "_all",
   * 1 gives "aboutText", and -1 or sKeys.length give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Both bounds are needed: a negative index, or one equal to or above the length, would
    // otherwise throw. The first read of InnerBrLookup here is also what makes Java initialise
    // that class and build the array.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      // The result depends only on position, so inserting or removing a name shifts the meaning of
      // every index after it.
      String tmpVar = InnerBrLookup.sKeys[localId];
      return tmpVar;
    }
    // null stands for an index the table does not hold.
    return null;
  }

  /**
   * Nested holder class: Java initialises it, and so builds the name array, only when one of its
   * members is first used, which happens in convertBrIdToString. getDataBinder and getLayoutId
   * never touch it.
   */
  private static class InnerBrLookup {
    /**
     * The names are in ascending string order with "_all" at index 0. Each name's position is the
     * index convertBrIdToString maps to it, so the order must stay aligned with whatever hands out
     * those indexes.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"aboutText"
      ,"adapter"
      ,"address"
      ,"background"
      ,"battery"
      ,"batteryText"
      ,"bleCharacter"
      ,"btText"
      ,"canChange"
      ,"canForgot"
      ,"canLogin"
      ,"canSignup"
      ,"centerTitle"
      ,"changeLanguageText"
      ,"charging"
      ,"childLock"
      ,"childLockDrawable"
      ,"childLockStatus"
      ,"cleanString"
      ,"cleanTipsText"
      ,"cleanType"
      ,"cleaningOrHeating"
      ,"connectString"
      ,"connectType"
      ,"connected"
      ,"contentVM"
      ,"curPwdDrawRight"
      ,"customTemp"
      ,"customTempRange"
      ,"customTempValue"
      ,"customTempValueInt"
      ,"deleteTips"
      ,"deviceName"
      ,"disableRight"
      ,"disconnect"
      ,"disconnectHigh"
      ,"disconnectMedium"
      ,"email"
      ,"emailDrawRight"
      ,"feedback"
      ,"firmware"
      ,"flavorString"
      ,"fragS6020HomeVM"
      ,"gdprTips"
      ,"gender"
      ,"hasDevice"
      ,"hasFirmwareUpdate"
      ,"hasShoppingUpdate"
      ,"haveJouz"
      ,"heating"
      ,"heatingStatus"
      ,"heatingString"
      ,"helpText"
      ,"high"
      ,"homeImage"
      ,"jpText"
      ,"layoutManager"
      ,"left"
      ,"leftIconDrawable"
      ,"leftIconDrawable2"
      ,"loadFinish"
      ,"loginText"
      ,"low"
      ,"lowBattery"
      ,"maxLength"
      ,"mcuFirmware"
      ,"medium"
      ,"menuVM"
      ,"more"
      ,"moreVM"
      ,"myDeviceText"
      ,"name"
      ,"newPwd"
      ,"newPwdDrawRight"
      ,"nickName"
      ,"nickNameBackup"
      ,"otaType"
      ,"paddingTop"
      ,"progress1"
      ,"progress2"
      ,"progress3"
      ,"progress4"
      ,"progress5"
      ,"progress6"
      ,"progress7"
      ,"pwd"
      ,"pwdDrawRight"
      ,"reconnect"
      ,"rename"
      ,"renameHintText"
      ,"resistance"
      ,"result"
      ,"right"
      ,"rightIconDrawable"
      ,"ringBgDrawable"
      ,"rssi"
      ,"searchImage"
      ,"searchType"
      ,"selectDeviceName"
      ,"selectDeviceSN"
      ,"selectLang"
      ,"selfCleaning"
      ,"shoppingText"
      ,"showCallJouz"
      ,"showChildLockFlag"
      ,"showCleanFlag"
      ,"showCurPwd"
      ,"showDefaultIcon"
      ,"showHeatingTips"
      ,"showIndicator"
      ,"showKeyboard"
      ,"showNewPwd"
      ,"showPwd"
      ,"showShoppingActivity"
      ,"showTempInit"
      ,"signupText"
      ,"size"
      ,"sn"
      ,"sticksString"
      ,"stopHeatingString"
      ,"subTitle"
      ,"temp1"
      ,"temp2"
      ,"temp3"
      ,"temp4"
      ,"temp5"
      ,"temp6"
      ,"temp7"
      ,"tempInit"
      ,"textColor"
      ,"textConnectError"
      ,"textEN"
      ,"textError"
      ,"textErrorTitle"
      ,"textJA"
      ,"textKO"
      ,"textPressTurnOn"
      ,"textRU"
      ,"textSearchCall"
      ,"textSearchCallJouz"
      ,"textSearchRetry"
      ,"textSearchReturn"
      ,"textSearching"
      ,"textZH"
      ,"title"
      ,"titleBarVM"
      ,"updateFirmware"
      ,"usText"
      ,"version"
      ,"visitorLogin"
      ,"voltage"
      ,"whatsNew"
    };
  }
}
