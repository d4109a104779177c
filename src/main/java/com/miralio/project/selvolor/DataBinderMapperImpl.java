/*
 * Resolves layout resource ids and root-view tags to this module's binding classes, and turns
 * binding variable ids into names. getDataBinder turns a layout id into a local index from 1 to 65
 * through layoutIdLookup. It then checks that the root view's tag is exactly "layout/<name>_0"
 * before it builds the matching binding. An unknown layout id yields null, while a missing or
 * mismatched tag throws. getLayoutId maps a tag back to its layout id, and convertBrIdToString
 * maps a variable id to its name, each through a nested table. collectDependencies adds the base
 * adapters mapper, so its entries are looked up alongside these.
 */
package com.miralio.project.selvolor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.binding.AgoraActivityBinding;
import app.ui.binding.AgoraActivityBinding2;
import app.ui.binding.AgoraWarningDialogBinding;
import app.ui.binding.AppointmentRatingBinding;
import app.ui.binding.ArticleListItemBinding;
import app.ui.binding.ArticleMediaItemBinding;
import app.ui.binding.ArticleWebBinding;
import app.ui.binding.BookingResultBinding;
import app.ui.binding.BottomNavBinding;
import app.ui.binding.CalendarHeadBinding;
import app.ui.binding.CategoryBinding;
import app.ui.binding.CompassBinding;
import app.ui.binding.ConsultBookingBinding;
import app.ui.binding.ConsultFloatBinding;
import app.ui.binding.ConsultItemBinding;
import app.ui.binding.ConsultItemBinding2;
import app.ui.binding.ConsultRoomInfoItemBinding;
import app.ui.binding.DateMediaCardBinding;
import app.ui.binding.FragmentContainerBinding;
import app.ui.binding.HomeArticleBinding;
import app.ui.binding.HomeFragmentBinding;
import app.ui.binding.HoroscopeBinding;
import app.ui.binding.ItemTextBinding;
import app.ui.binding.ListItemVideoBinding;
import app.ui.binding.MainActivityBinding;
import app.ui.binding.MediaOptionBinding;
import app.ui.binding.MediaPreviewBinding;
import app.ui.binding.MemberEditBinding;
import app.ui.binding.MemberHomeBinding2;
import app.ui.binding.MemberRateBinding;
import app.ui.binding.MoreArticlesBinding;
import app.ui.binding.MyAppointmentBinding;
import app.ui.binding.MyAssetsBinding;
import app.ui.binding.NotificationItemBindingImpl;
import app.ui.binding.NotificationListBinding;
import app.ui.binding.OptionListBinding;
import app.ui.binding.ProductItemBinding;
import app.ui.binding.QaCommentsBinding;
import app.ui.binding.QaConfirmBinding;
import app.ui.binding.QaDetailBinding;
import app.ui.binding.QaItemBinding;
import app.ui.binding.QaListBinding;
import app.ui.binding.QaProductItemBinding;
import app.ui.binding.QaReplyBinding;
import app.ui.binding.QaSubmitBinding;
import app.ui.binding.QaSuggestionItemBinding;
import app.ui.binding.RateSettingBinding;
import app.ui.binding.RateSettingBinding2;
import app.ui.binding.RatingBarBinding;
import app.ui.binding.RatingStarsBinding;
import app.ui.binding.RecommendBannerBinding;
import app.ui.binding.RegisterInfoBinding;
import app.ui.binding.ServiceDetailBinding;
import app.ui.binding.SettingBinding;
import app.ui.binding.SimpleButtonBinding;
import app.ui.binding.StorePointBinding;
import app.ui.binding.SubscriptionBinding;
import app.ui.binding.TeacherInfoBinding;
import app.ui.binding.TeacherItemBinding2;
import app.ui.binding.TitleBarBinding;
import app.ui.binding.TitleTextBinding;
import app.ui.binding.ToggleOptionsBinding;
import app.ui.binding.TransactionRecordBinding;
import app.ui.binding.TransactionRecordSubBinding;
import app.ui.binding.TutorialBinding;

/**
 * Holds three parallel tables: layout id to index, tag to layout id, and variable id to name.
 * Nothing checks that they agree, so adding, renaming or removing a layout means editing
 * layoutIdLookup, the matching switch case and InnerLayoutIdLookup together. If one is missed,
 * that layout either yields null or throws IllegalArgumentException at bind time.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the local indices used by getDataBinder.
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(65);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
    // treats 0 as "not a layout of this module". Each index here must equal the case number in
    // getDataBinder that builds the binding for the same layout.
    layoutIdLookup.put(R.layout.activity_agora, 1);
    layoutIdLookup.put(R.layout.activity_agora_class_1v1, 2);
    layoutIdLookup.put(R.layout.activity_main, 3);
    layoutIdLookup.put(R.layout.component_agora_video, 4);
    layoutIdLookup.put(R.layout.dialog_agora_warning, 5);
    layoutIdLookup.put(R.layout.dialog_full_screen, 6);
    layoutIdLookup.put(R.layout.dialog_media_option, 7);
    layoutIdLookup.put(R.layout.dialog_rating_star, 8);
    layoutIdLookup.put(R.layout.dialog_teacher_product_option, 9);
    layoutIdLookup.put(R.layout.fragment_appointment_rating, 10);
    layoutIdLookup.put(R.layout.fragment_article_comment, 11);
    layoutIdLookup.put(R.layout.fragment_booking, 12);
    layoutIdLookup.put(R.layout.fragment_booking_result, 13);
    layoutIdLookup.put(R.layout.fragment_category, 14);
    layoutIdLookup.put(R.layout.fragment_guide, 15);
    // Worked example: R.layout.fragment_home is stored under index 16, so getDataBinder reaches
    // case 16 and can return HomeFragmentBinding only when the root tag is
    // "layout/fragment_home_0".
    layoutIdLookup.put(R.layout.fragment_home, 16);
    layoutIdLookup.put(R.layout.fragment_member, 17);
    layoutIdLookup.put(R.layout.fragment_member_edit, 18);
    layoutIdLookup.put(R.layout.fragment_more_articles, 19);
    layoutIdLookup.put(R.layout.fragment_more_articles_sub_page, 20);
    layoutIdLookup.put(R.layout.fragment_my_appointment, 21);
    layoutIdLookup.put(R.layout.fragment_my_appointment_sub_page, 22);
    layoutIdLookup.put(R.layout.fragment_my_assets, 23);
    layoutIdLookup.put(R.layout.fragment_my_notification, 24);
    layoutIdLookup.put(R.layout.fragment_qa_confirm, 25);
    layoutIdLookup.put(R.layout.fragment_qa_media_display, 26);
    layoutIdLookup.put(R.layout.fragment_qa_my_page, 27);
    layoutIdLookup.put(R.layout.fragment_qa_page, 28);
    layoutIdLookup.put(R.layout.fragment_qa_reply, 29);
    layoutIdLookup.put(R.layout.fragment_qa_submit, 30);
    layoutIdLookup.put(R.layout.fragment_rate_setting, 31);
    layoutIdLookup.put(R.layout.fragment_register_info, 32);
    layoutIdLookup.put(R.layout.fragment_service_detail, 33);
    layoutIdLookup.put(R.layout.fragment_setting, 34);
    layoutIdLookup.put(R.layout.fragment_store_point, 35);
    layoutIdLookup.put(R.layout.fragment_subscription, 36);
    layoutIdLookup.put(R.layout.fragment_teacher_info, 37);
    layoutIdLookup.put(R.layout.fragment_transaction_record, 38);
    layoutIdLookup.put(R.layout.fragment_transaction_record_sub, 39);
    layoutIdLookup.put(R.layout.fragment_tutorial, 40);
    layoutIdLookup.put(R.layout.fragment_webview, 41);
    layoutIdLookup.put(R.layout.item_calendar_head, 42);
    layoutIdLookup.put(R.layout.item_compass, 43);
    layoutIdLookup.put(R.layout.item_float_button, 44);
    layoutIdLookup.put(R.layout.item_title_bar, 45);
    layoutIdLookup.put(R.layout.layout_horoscope_rate, 46);
    layoutIdLookup.put(R.layout.list_footer_submit, 47);
    layoutIdLookup.put(R.layout.list_item_article, 48);
    layoutIdLookup.put(R.layout.list_item_billing_product, 49);
    layoutIdLookup.put(R.layout.list_item_calendar_day, 50);
    layoutIdLookup.put(R.layout.list_item_category_teacher_info, 51);
    layoutIdLookup.put(R.layout.list_item_category_teacher_product, 52);
    layoutIdLookup.put(R.layout.list_item_header_qa_reply, 53);
    layoutIdLookup.put(R.layout.list_item_home_picture, 54);
    layoutIdLookup.put(R.layout.list_item_my_notification, 55);
    layoutIdLookup.put(R.layout.list_item_qa_local_media, 56);
    layoutIdLookup.put(R.layout.list_item_qa_product, 57);
    layoutIdLookup.put(R.layout.list_item_qa_question, 58);
    layoutIdLookup.put(R.layout.list_item_qa_remote_media, 59);
    layoutIdLookup.put(R.layout.list_item_qa_suggestion, 60);
    layoutIdLookup.put(R.layout.list_item_rate_setting, 61);
    layoutIdLookup.put(R.layout.list_item_rate_setting_child, 62);
    layoutIdLookup.put(R.layout.list_item_room_info, 63);
    layoutIdLookup.put(R.layout.list_item_teacher_product, 64);
    // With this line the table holds 65 entries, which matches the initial capacity passed to the
    // SparseIntArray, so the array does not grow while this block fills it.
    layoutIdLookup.put(R.layout.list_item_video, 65);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the base adapters mapper from the data binding library, so its own mapping tables are
    // covered as well as the layouts listed in this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id that was never put into the table, SparseIntArray.get returns its default of
    // 0. A layout from another module therefore falls through to the null return below instead of
    // matching a case.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout id is known to belong here, so views of other
      // modules are never checked. The tag is the sole proof that the view was inflated from the
      // expected layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag on a known layout fails here with a RuntimeException, before any case is
        // tried. So a layout inflated without its binding tags cannot be bound through this
        // method.
        throw new RuntimeException("view must have a tag");
      }
      // Cases run 1 to 65 with no gaps, one per layoutIdLookup entry. An index outside that range
      // would leave the switch without a match and reach the null return, but the static table
      // never stores such an index.
      switch(localizedLayoutId) {
        case 1: {
          // Calling equals on the literal compares by string content. A tag that is not a String,
          // or a String for another layout, fails the test and reaches the throw below. Only the
          // "_0" form is accepted, so "layout/activity_agora_1" would also be rejected.
          if("layout/activity_agora_0".equals(tag)) {
            return new AgoraActivityBinding(component, view);
          }
          // The message includes the received tag, which shows which layout the view actually came
          // from. This helps when a view is passed with the wrong layout id.
          throw new IllegalArgumentException("The tag for activity_agora is invalid. Received: " + tag);
        }
        case 2: {
          if("layout/activity_agora_class_1v1_0".equals(tag)) {
            return new AgoraActivityBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agora_class_1v1 is invalid. Received: " + tag);
        }
        case 3: {
          if("layout/activity_main_0".equals(tag)) {
            return new MainActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case 4: {
          if("layout/component_agora_video_0".equals(tag)) {
            return new TitleBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for component_agora_video is invalid. Received: " + tag);
        }
        case 5: {
          if("layout/dialog_agora_warning_0".equals(tag)) {
            return new AgoraWarningDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agora_warning is invalid. Received: " + tag);
        }
        case 6: {
          if("layout/dialog_full_screen_0".equals(tag)) {
            return new FragmentContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_full_screen is invalid. Received: " + tag);
        }
        case 7: {
          if("layout/dialog_media_option_0".equals(tag)) {
            return new MediaOptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_media_option is invalid. Received: " + tag);
        }
        case 8: {
          if("layout/dialog_rating_star_0".equals(tag)) {
            return new RatingBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rating_star is invalid. Received: " + tag);
        }
        case 9: {
          if("layout/dialog_teacher_product_option_0".equals(tag)) {
            return new OptionListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_teacher_product_option is invalid. Received: " + tag);
        }
        case 10: {
          if("layout/fragment_appointment_rating_0".equals(tag)) {
            return new AppointmentRatingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appointment_rating is invalid. Received: " + tag);
        }
        case 11: {
          if("layout/fragment_article_comment_0".equals(tag)) {
            return new QaCommentsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article_comment is invalid. Received: " + tag);
        }
        case 12: {
          if("layout/fragment_booking_0".equals(tag)) {
            return new ConsultBookingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking is invalid. Received: " + tag);
        }
        case 13: {
          if("layout/fragment_booking_result_0".equals(tag)) {
            return new BookingResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_result is invalid. Received: " + tag);
        }
        case 14: {
          if("layout/fragment_category_0".equals(tag)) {
            return new CategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        case 15: {
          if("layout/fragment_guide_0".equals(tag)) {
            // The binding class picked for a layout need not share the layout's name. Here
            // fragment_guide gives BottomNavBinding, so the switch, not the naming, decides which
            // class a caller receives.
            return new BottomNavBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
        case 16: {
          if("layout/fragment_home_0".equals(tag)) {
            // Trace for R.layout.fragment_home: the lookup gives 16 and the tag is non-null. If it
            // equals "layout/fragment_home_0", a new HomeFragmentBinding is built over the view. A
            // tag of "layout/fragment_home_1" would instead throw "The tag for fragment_home is
            // invalid. Received: layout/fragment_home_1".
            return new HomeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case 17: {
          if("layout/fragment_member_0".equals(tag)) {
            return new MemberHomeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_member is invalid. Received: " + tag);
        }
        case 18: {
          if("layout/fragment_member_edit_0".equals(tag)) {
            return new MemberEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_member_edit is invalid. Received: " + tag);
        }
        case 19: {
          if("layout/fragment_more_articles_0".equals(tag)) {
            return new MoreArticlesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_articles is invalid. Received: " + tag);
        }
        case 20: {
          if("layout/fragment_more_articles_sub_page_0".equals(tag)) {
            return new HomeArticleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_articles_sub_page is invalid. Received: " + tag);
        }
        case 21: {
          if("layout/fragment_my_appointment_0".equals(tag)) {
            return new MyAppointmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_appointment is invalid. Received: " + tag);
        }
        case 22: {
          if("layout/fragment_my_appointment_sub_page_0".equals(tag)) {
            return new RecommendBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_appointment_sub_page is invalid. Received: " + tag);
        }
        case 23: {
          if("layout/fragment_my_assets_0".equals(tag)) {
            return new MyAssetsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_assets is invalid. Received: " + tag);
        }
        case 24: {
          if("layout/fragment_my_notification_0".equals(tag)) {
            return new NotificationListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_notification is invalid. Received: " + tag);
        }
        case 25: {
          if("layout/fragment_qa_confirm_0".equals(tag)) {
            return new QaConfirmBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qa_confirm is invalid. Received: " + tag);
        }
        case 26: {
          if("layout/fragment_qa_media_display_0".equals(tag)) {
            return new MediaPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qa_media_display is invalid. Received: " + tag);
        }
        case 27: {
          if("layout/fragment_qa_my_page_0".equals(tag)) {
            return new QaDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qa_my_page is invalid. Received: " + tag);
        }
        case 28: {
          if("layout/fragment_qa_page_0".equals(tag)) {
            return new QaListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qa_page is invalid. Received: " + tag);
        }
        case 29: {
          if("layout/fragment_qa_reply_0".equals(tag)) {
            return new QaReplyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qa_reply is invalid. Received: " + tag);
        }
        case 30: {
          if("layout/fragment_qa_submit_0".equals(tag)) {
            return new QaSubmitBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qa_submit is invalid. Received: " + tag);
        }
        case 31: {
          if("layout/fragment_rate_setting_0".equals(tag)) {
            // fragment_rate_setting maps to RateSettingBinding2, while list_item_rate_setting in
            // case 61 maps to RateSettingBinding. The two names are easy to swap when editing, and
            // a caller casting the result would then fail.
            return new RateSettingBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rate_setting is invalid. Received: " + tag);
        }
        case 32: {
          if("layout/fragment_register_info_0".equals(tag)) {
            return new RegisterInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_info is invalid. Received: " + tag);
        }
        case 33: {
          if("layout/fragment_service_detail_0".equals(tag)) {
            return new ServiceDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_detail is invalid. Received: " + tag);
        }
        case 34: {
          if("layout/fragment_setting_0".equals(tag)) {
            return new SettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case 35: {
          if("layout/fragment_store_point_0".equals(tag)) {
            return new StorePointBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_point is invalid. Received: " + tag);
        }
        case 36: {
          if("layout/fragment_subscription_0".equals(tag)) {
            return new SubscriptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscription is invalid. Received: " + tag);
        }
        case 37: {
          if("layout/fragment_teacher_info_0".equals(tag)) {
            return new TeacherInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teacher_info is invalid. Received: " + tag);
        }
        case 38: {
          if("layout/fragment_transaction_record_0".equals(tag)) {
            return new TransactionRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_record is invalid. Received: " + tag);
        }
        case 39: {
          if("layout/fragment_transaction_record_sub_0".equals(tag)) {
            return new TransactionRecordSubBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_record_sub is invalid. Received: " + tag);
        }
        case 40: {
          if("layout/fragment_tutorial_0".equals(tag)) {
            return new TutorialBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
        }
        case 41: {
          if("layout/fragment_webview_0".equals(tag)) {
            return new ArticleWebBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case 42: {
          if("layout/item_calendar_head_0".equals(tag)) {
            return new CalendarHeadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_calendar_head is invalid. Received: " + tag);
        }
        case 43: {
          if("layout/item_compass_0".equals(tag)) {
            return new CompassBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_compass is invalid. Received: " + tag);
        }
        case 44: {
          if("layout/item_float_button_0".equals(tag)) {
            return new ConsultFloatBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_float_button is invalid. Received: " + tag);
        }
        case 45: {
          if("layout/item_title_bar_0".equals(tag)) {
            return new ToggleOptionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title_bar is invalid. Received: " + tag);
        }
        case 46: {
          if("layout/layout_horoscope_rate_0".equals(tag)) {
            return new RatingStarsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_horoscope_rate is invalid. Received: " + tag);
        }
        case 47: {
          if("layout/list_footer_submit_0".equals(tag)) {
            return new SimpleButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_footer_submit is invalid. Received: " + tag);
        }
        case 48: {
          if("layout/list_item_article_0".equals(tag)) {
            return new ArticleListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_article is invalid. Received: " + tag);
        }
        case 49: {
          if("layout/list_item_billing_product_0".equals(tag)) {
            return new ProductItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_billing_product is invalid. Received: " + tag);
        }
        case 50: {
          if("layout/list_item_calendar_day_0".equals(tag)) {
            return new TitleTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_calendar_day is invalid. Received: " + tag);
        }
        case 51: {
          if("layout/list_item_category_teacher_info_0".equals(tag)) {
            return new TeacherItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_category_teacher_info is invalid. Received: " + tag);
        }
        case 52: {
          if("layout/list_item_category_teacher_product_0".equals(tag)) {
            return new ConsultItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_category_teacher_product is invalid. Received: " + tag);
        }
        case 53: {
          if("layout/list_item_header_qa_reply_0".equals(tag)) {
            return new ItemTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_header_qa_reply is invalid. Received: " + tag);
        }
        case 54: {
          if("layout/list_item_home_picture_0".equals(tag)) {
            return new HoroscopeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_home_picture is invalid. Received: " + tag);
        }
        case 55: {
          if("layout/list_item_my_notification_0".equals(tag)) {
            // This layout is the one case whose binding class ends in "Impl". The name is used as
            // it stands, and the caller receives it only as ViewDataBinding.
            return new NotificationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_my_notification is invalid. Received: " + tag);
        }
        case 56: {
          if("layout/list_item_qa_local_media_0".equals(tag)) {
            return new DateMediaCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_qa_local_media is invalid. Received: " + tag);
        }
        case 57: {
          if("layout/list_item_qa_product_0".equals(tag)) {
            return new QaProductItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_qa_product is invalid. Received: " + tag);
        }
        case 58: {
          if("layout/list_item_qa_question_0".equals(tag)) {
            return new QaItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_qa_question is invalid. Received: " + tag);
        }
        case 59: {
          if("layout/list_item_qa_remote_media_0".equals(tag)) {
            return new ArticleMediaItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_qa_remote_media is invalid. Received: " + tag);
        }
        case 60: {
          if("layout/list_item_qa_suggestion_0".equals(tag)) {
            return new QaSuggestionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_qa_suggestion is invalid. Received: " + tag);
        }
        case 61: {
          if("layout/list_item_rate_setting_0".equals(tag)) {
            // list_item_rate_setting is bound by RateSettingBinding. Case 31 uses
            // RateSettingBinding2 for the separate fragment_rate_setting layout.
            return new RateSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_rate_setting is invalid. Received: " + tag);
        }
        case 62: {
          if("layout/list_item_rate_setting_child_0".equals(tag)) {
            return new MemberRateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_rate_setting_child is invalid. Received: " + tag);
        }
        case 63: {
          if("layout/list_item_room_info_0".equals(tag)) {
            return new ConsultRoomInfoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_room_info is invalid. Received: " + tag);
        }
        case 64: {
          if("layout/list_item_teacher_product_0".equals(tag)) {
            return new ConsultItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_teacher_product is invalid. Received: " + tag);
        }
        case 65: {
          if("layout/list_item_video_0".equals(tag)) {
            // Index 65 is the highest value stored in layoutIdLookup, so this is the last
            // reachable case.
            return new ListItemVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_video is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIdLookup had no entry for the layout id. A null result tells the
    // caller that this mapper does not handle the layout, so the caller can look elsewhere, for
    // example in the mapper from collectDependencies.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before any lookup, which also keeps views[0] below from throwing
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read. The remaining views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, a known layout whose first root has no tag fails with a
        // RuntimeException instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // No binding is built from a view array here, so null is returned whenever the checks above do
    // not throw.
    return null;
  }

  /**
   * Maps a root tag ("layout/<name>_0") to its layout id, for DataBindingUtil.bind(View) on a view
   * inflated without the binding; 0 for a tag no layout here carries.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the table is touched; HashMap would itself accept a null key and
    // return null.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested class, so its static block runs, and the 65-entry map is
    // filled, only the first time this line reads sKeys. Later calls reuse the same map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null check is needed because returning tmpVal directly would unbox a null
    // Integer and throw NullPointerException for an unknown tag. With it, "layout/unknown_0"
    // simply yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /** The variable name of a BR id (null for an id that names none). */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. So any id outside 0 to 68, such as -1 or 69,
    // gives null rather than an exception. As with the layout table, InnerBrLookup is filled only
    // on first access.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holds the variable-id-to-name table used by convertBrIdToString. Keeping it in its own nested
   * class delays building the 69 strings until a name is first requested.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 69 equals the number of entries put below, ids 0 through 68, so the array
     * does not grow during setup.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(69);

    static {
      // Id 0 is "_all". The ids from 1 upward follow the names in alphabetical order, so each id's
      // place in this list matches its numeric value.
      sKeys.put(0, "_all");
      sKeys.put(1, "allowUpload");
      sKeys.put(2, "article");
      sKeys.put(3, "askerName");
      sKeys.put(4, "backgroundDrawable");
      sKeys.put(5, "buttonText");
      sKeys.put(6, "checked");
      sKeys.put(7, "consultInfo");
      sKeys.put(8, "consultTitle");
      sKeys.put(9, "editable");
      sKeys.put(10, "empty");
      sKeys.put(11, "enabled");
      sKeys.put(12, "enabledFlag");
      sKeys.put(13, "expanded");
      sKeys.put(14, "hasAvatar");
      sKeys.put(15, "hint");
      sKeys.put(16, "horoscope");
      sKeys.put(17, "icon");
      sKeys.put(18, "isExpanded");
      sKeys.put(19, "isFengshui");
      sKeys.put(20, "isFree");
      sKeys.put(21, "isPrimaryVideoOn");
      sKeys.put(22, "isRemoteOffline");
      sKeys.put(23, "isSecondaryVideoOn");
      sKeys.put(24, "isTeacher");
      sKeys.put(25, "item");
      sKeys.put(26, "label");
      sKeys.put(27, "loading");
      sKeys.put(28, "name");
      sKeys.put(29, "optionTitle");
      sKeys.put(30, "overlayVisible");
      sKeys.put(31, "playing");
      sKeys.put(32, "primaryCount");
      sKeys.put(33, "product");
      sKeys.put(34, "productInfo");
      sKeys.put(35, "progress");
      sKeys.put(36, "qaData");
      sKeys.put(37, "rating");
      sKeys.put(38, "refreshing");
      sKeys.put(39, "secondaryCount");
      sKeys.put(40, "selected");
      sKeys.put(41, "selectedItem");
      sKeys.put(42, "showAvatar");
      sKeys.put(43, "showDivider");
      sKeys.put(44, "showEmpty");
      sKeys.put(45, "showGroup");
      sKeys.put(46, "showMessages");
      sKeys.put(47, "showProductRecommend");
      sKeys.put(48, "showTeacherRecommend");
      sKeys.put(49, "stateOne");
      sKeys.put(50, "stateThree");
      sKeys.put(51, "stateTwo");
      sKeys.put(52, "subscribed");
      sKeys.put(53, "suggestion");
      sKeys.put(54, "tabTitle");
      sKeys.put(55, "teacher");
      sKeys.put(56, "teacherInfo");
      sKeys.put(57, "text");
      sKeys.put(58, "timeText");
      sKeys.put(59, "timeVisible");
      sKeys.put(60, "title");
      sKeys.put(61, "titleVisible");
      sKeys.put(62, "unreadCount");
      sKeys.put(63, "user");
      sKeys.put(64, "userInfo");
      sKeys.put(65, "value");
      sKeys.put(66, "viewModel");
      sKeys.put(67, "visible");
      // "zodiacSelected" at 68 is the highest id, which makes 69 entries in total.
      sKeys.put(68, "zodiacSelected");
    }
  }

  /**
   * Maps each root tag to its layout id for getLayoutId. Each key is written exactly as the tag
   * string that getDataBinder's switch compares against for the same layout, and the two must stay
   * equal for getLayoutId and getDataBinder to agree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a capacity of 65 up to a table of 128 slots. With the default load factor of
     * 0.75, it resizes only past 96 entries, so the 65 puts below cause no rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(65);

    static {
      // Each key pairs with the layout id that layoutIdLookup holds under the same position.
      // activity_agora has index 1 there and tag "layout/activity_agora_0" here.
      sKeys.put("layout/activity_agora_0", R.layout.activity_agora);
      sKeys.put("layout/activity_agora_class_1v1_0", R.layout.activity_agora_class_1v1);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/component_agora_video_0", R.layout.component_agora_video);
      sKeys.put("layout/dialog_agora_warning_0", R.layout.dialog_agora_warning);
      sKeys.put("layout/dialog_full_screen_0", R.layout.dialog_full_screen);
      sKeys.put("layout/dialog_media_option_0", R.layout.dialog_media_option);
      sKeys.put("layout/dialog_rating_star_0", R.layout.dialog_rating_star);
      sKeys.put("layout/dialog_teacher_product_option_0", R.layout.dialog_teacher_product_option);
      sKeys.put("layout/fragment_appointment_rating_0", R.layout.fragment_appointment_rating);
      sKeys.put("layout/fragment_article_comment_0", R.layout.fragment_article_comment);
      sKeys.put("layout/fragment_booking_0", R.layout.fragment_booking);
      sKeys.put("layout/fragment_booking_result_0", R.layout.fragment_booking_result);
      sKeys.put("layout/fragment_category_0", R.layout.fragment_category);
      sKeys.put("layout/fragment_guide_0", R.layout.fragment_guide);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_member_0", R.layout.fragment_member);
      sKeys.put("layout/fragment_member_edit_0", R.layout.fragment_member_edit);
      sKeys.put("layout/fragment_more_articles_0", R.layout.fragment_more_articles);
      sKeys.put("layout/fragment_more_articles_sub_page_0", R.layout.fragment_more_articles_sub_page);
      sKeys.put("layout/fragment_my_appointment_0", R.layout.fragment_my_appointment);
      sKeys.put("layout/fragment_my_appointment_sub_page_0", R.layout.fragment_my_appointment_sub_page);
      sKeys.put("layout/fragment_my_assets_0", R.layout.fragment_my_assets);
      sKeys.put("layout/fragment_my_notification_0", R.layout.fragment_my_notification);
      sKeys.put("layout/fragment_qa_confirm_0", R.layout.fragment_qa_confirm);
      sKeys.put("layout/fragment_qa_media_display_0", R.layout.fragment_qa_media_display);
      sKeys.put("layout/fragment_qa_my_page_0", R.layout.fragment_qa_my_page);
      sKeys.put("layout/fragment_qa_page_0", R.layout.fragment_qa_page);
      sKeys.put("layout/fragment_qa_reply_0", R.layout.fragment_qa_reply);
      sKeys.put("layout/fragment_qa_submit_0", R.layout.fragment_qa_submit);
      sKeys.put("layout/fragment_rate_setting_0", R.layout.fragment_rate_setting);
      sKeys.put("layout/fragment_register_info_0", R.layout.fragment_register_info);
      sKeys.put("layout/fragment_service_detail_0", R.layout.fragment_service_detail);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_store_point_0", R.layout.fragment_store_point);
      sKeys.put("layout/fragment_subscription_0", R.layout.fragment_subscription);
      sKeys.put("layout/fragment_teacher_info_0", R.layout.fragment_teacher_info);
      sKeys.put("layout/fragment_transaction_record_0", R.layout.fragment_transaction_record);
      sKeys.put("layout/fragment_transaction_record_sub_0", R.layout.fragment_transaction_record_sub);
      sKeys.put("layout/fragment_tutorial_0", R.layout.fragment_tutorial);
      sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
      sKeys.put("layout/item_calendar_head_0", R.layout.item_calendar_head);
      sKeys.put("layout/item_compass_0", R.layout.item_compass);
      sKeys.put("layout/item_float_button_0", R.layout.item_float_button);
      sKeys.put("layout/item_title_bar_0", R.layout.item_title_bar);
      sKeys.put("layout/layout_horoscope_rate_0", R.layout.layout_horoscope_rate);
      sKeys.put("layout/list_footer_submit_0", R.layout.list_footer_submit);
      sKeys.put("layout/list_item_article_0", R.layout.list_item_article);
      sKeys.put("layout/list_item_billing_product_0", R.layout.list_item_billing_product);
      sKeys.put("layout/list_item_calendar_day_0", R.layout.list_item_calendar_day);
      sKeys.put("layout/list_item_category_teacher_info_0", R.layout.list_item_category_teacher_info);
      sKeys.put("layout/list_item_category_teacher_product_0", R.layout.list_item_category_teacher_product);
      sKeys.put("layout/list_item_header_qa_reply_0", R.layout.list_item_header_qa_reply);
      sKeys.put("layout/list_item_home_picture_0", R.layout.list_item_home_picture);
      sKeys.put("layout/list_item_my_notification_0", R.layout.list_item_my_notification);
      sKeys.put("layout/list_item_qa_local_media_0", R.layout.list_item_qa_local_media);
      sKeys.put("layout/list_item_qa_product_0", R.layout.list_item_qa_product);
      sKeys.put("layout/list_item_qa_question_0", R.layout.list_item_qa_question);
      sKeys.put("layout/list_item_qa_remote_media_0", R.layout.list_item_qa_remote_media);
      sKeys.put("layout/list_item_qa_suggestion_0", R.layout.list_item_qa_suggestion);
      sKeys.put("layout/list_item_rate_setting_0", R.layout.list_item_rate_setting);
      sKeys.put("layout/list_item_rate_setting_child_0", R.layout.list_item_rate_setting_child);
      sKeys.put("layout/list_item_room_info_0", R.layout.list_item_room_info);
      sKeys.put("layout/list_item_teacher_product_0", R.layout.list_item_teacher_product);
      // This last entry brings the map to 65 tags, one for each layout in layoutIdLookup, so every
      // layout getDataBinder can bind can also be found by its tag.
      sKeys.put("layout/list_item_video_0", R.layout.list_item_video);
    }
  }
}
