/*
 * Maps Android layout resources to their binding classes for the AndroidX data binding library,
 * and maps view tags back to layout resources. A resource id is first turned into a small local id
 * through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that local id, checks the root
 * view's tag against the expected "layout/<name>_0" string, and builds the matching binding.
 * getLayoutId runs the reverse path through InnerLayoutIdLookup, and convertBrIdToString turns a
 * numeric property id into its name through InnerBrLookup. The tables are static, filled once when
 * their classes initialise, and only read afterwards. Each layout appears in three places that
 * must agree: the constant with its lookup entry, a switch case, and a tag entry.
 */
package com.cyvono.employeeportal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvono.employeeportal.databinding.ActivityAddCompanyBindingImpl;
import com.cyvono.employeeportal.databinding.ActivityEditHoursBindingImpl;
import com.cyvono.employeeportal.databinding.ActivityLoginBindingImpl;
import com.cyvono.employeeportal.databinding.ActivityMainBindingImpl;
import com.cyvono.employeeportal.databinding.ActivityUpdateProjectBindingImpl;
import com.cyvono.employeeportal.databinding.ActivityWebBindingImpl;
import com.cyvono.employeeportal.databinding.AdapterAddProjectBindingImpl;
import com.cyvono.employeeportal.databinding.AdapterBeaconItemBindingImpl;
import com.cyvono.employeeportal.databinding.AdapterCalendarMonthDailyBindingImpl;
import com.cyvono.employeeportal.databinding.AdapterCalendarMonthProjectBindingImpl;
import com.cyvono.employeeportal.databinding.AdapterDepartmentLeaveBindingImpl;
import com.cyvono.employeeportal.databinding.AdapterHomeContentItemBindingImpl;
import com.cyvono.employeeportal.databinding.AdapterPendingLeaveBindingImpl;
import com.cyvono.employeeportal.databinding.AdapterSummaryAttendanceBindingImpl;
import com.cyvono.employeeportal.databinding.AdapterUserAttendanceBindingImpl;
import com.cyvono.employeeportal.databinding.FragmentApprovalBindingImpl;
import com.cyvono.employeeportal.databinding.FragmentAttendanceBindingImpl;
import com.cyvono.employeeportal.databinding.FragmentAttendanceSummaryBindingImpl;
import com.cyvono.employeeportal.databinding.FragmentCalendarBindingImpl;
import com.cyvono.employeeportal.databinding.FragmentHomeAnnouncementBindingImpl;
import com.cyvono.employeeportal.databinding.FragmentHomeBannerBindingImpl;
import com.cyvono.employeeportal.databinding.FragmentHomeBindingImpl;
import com.cyvono.employeeportal.databinding.FragmentHomeEventBindingImpl;
import com.cyvono.employeeportal.databinding.FragmentOtherBindingImpl;
import com.cyvono.employeeportal.databinding.FragmentProfileBindingImpl;
import com.cyvono.employeeportal.databinding.FragmentProfileEditBindingImpl;
import com.cyvono.employeeportal.databinding.FragmentSummaryDetailBindingImpl;
import com.cyvono.employeeportal.databinding.FragmentTimesheetBindingImpl;
import com.cyvono.employeeportal.databinding.LayoutCalendarMonthBindingImpl;
import com.cyvono.employeeportal.databinding.LayoutCustomTabBindingImpl;
import com.cyvono.employeeportal.databinding.LayoutDefaultLineBindingImpl;
import com.cyvono.employeeportal.databinding.LayoutLoadMoreBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids for the supported layouts, numbered 1 to 32 with no gaps. 0 is left unused because a
   * SparseIntArray lookup returns 0 for a missing key, which getDataBinder reads as "not one of
   * these layouts". A new layout needs the next free number here, an entry in the static block, a
   * switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYADDCOMPANY = 1;

  private static final int LAYOUT_ACTIVITYEDITHOURS = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYUPDATEPROJECT = 5;

  private static final int LAYOUT_ACTIVITYWEB = 6;

  private static final int LAYOUT_ADAPTERADDPROJECT = 7;

  private static final int LAYOUT_ADAPTERBEACONITEM = 8;

  private static final int LAYOUT_ADAPTERCALENDARMONTHDAILY = 9;

  private static final int LAYOUT_ADAPTERCALENDARMONTHPROJECT = 10;

  private static final int LAYOUT_ADAPTERDEPARTMENTLEAVE = 11;

  private static final int LAYOUT_ADAPTERHOMECONTENTITEM = 12;

  private static final int LAYOUT_ADAPTERPENDINGLEAVE = 13;

  private static final int LAYOUT_ADAPTERSUMMARYATTENDANCE = 14;

  private static final int LAYOUT_ADAPTERUSERATTENDANCE = 15;

  private static final int LAYOUT_FRAGMENTAPPROVAL = 16;

  private static final int LAYOUT_FRAGMENTATTENDANCE = 17;

  private static final int LAYOUT_FRAGMENTATTENDANCESUMMARY = 18;

  private static final int LAYOUT_FRAGMENTCALENDAR = 19;

  private static final int LAYOUT_FRAGMENTHOME = 20;

  private static final int LAYOUT_FRAGMENTHOMEANNOUNCEMENT = 21;

  private static final int LAYOUT_FRAGMENTHOMEBANNER = 22;

  private static final int LAYOUT_FRAGMENTHOMEEVENT = 23;

  private static final int LAYOUT_FRAGMENTOTHER = 24;

  private static final int LAYOUT_FRAGMENTPROFILE = 25;

  private static final int LAYOUT_FRAGMENTPROFILEEDIT = 26;

  private static final int LAYOUT_FRAGMENTSUMMARYDETAIL = 27;

  private static final int LAYOUT_FRAGMENTTIMESHEET = 28;

  private static final int LAYOUT_LAYOUTCALENDARMONTH = 29;

  private static final int LAYOUT_LAYOUTCUSTOMTAB = 30;

  private static final int LAYOUT_LAYOUTDEFAULTLINE = 31;

  /**
   * Highest local id, equal to the number of layouts, which matches the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.
   */
  private static final int LAYOUT_LAYOUTLOADMORE = 32;

  /**
   * Keyed by the platform resource ids R.layout.*, which are neither small nor contiguous, so a
   * sparse array translates them to the dense 1 to 32 range that the switch below works on. The
   * capacity of 32 matches the entry count; more entries would still fit, because the array grows.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // Each resource id appears once; putting a second value for the same key would overwrite the
    // first rather than add an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_company, LAYOUT_ACTIVITYADDCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_hours, LAYOUT_ACTIVITYEDITHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_project, LAYOUT_ACTIVITYUPDATEPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_add_project, LAYOUT_ADAPTERADDPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_beacon_item, LAYOUT_ADAPTERBEACONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_calendar_month_daily, LAYOUT_ADAPTERCALENDARMONTHDAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_calendar_month_project, LAYOUT_ADAPTERCALENDARMONTHPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_department_leave, LAYOUT_ADAPTERDEPARTMENTLEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_content_item, LAYOUT_ADAPTERHOMECONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_pending_leave, LAYOUT_ADAPTERPENDINGLEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_summary_attendance, LAYOUT_ADAPTERSUMMARYATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_user_attendance, LAYOUT_ADAPTERUSERATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_approval, LAYOUT_FRAGMENTAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attendance, LAYOUT_FRAGMENTATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attendance_summary, LAYOUT_FRAGMENTATTENDANCESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_announcement, LAYOUT_FRAGMENTHOMEANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_banner, LAYOUT_FRAGMENTHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_event, LAYOUT_FRAGMENTHOMEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other, LAYOUT_FRAGMENTOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_edit, LAYOUT_FRAGMENTPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_summary_detail, LAYOUT_FRAGMENTSUMMARYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_timesheet, LAYOUT_FRAGMENTTIMESHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_calendar_month, LAYOUT_LAYOUTCALENDARMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_tab, LAYOUT_LAYOUTCUSTOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_default_line, LAYOUT_LAYOUTDEFAULTLINE);
    // Last entry, local id 32, so the table holds exactly one entry per constant above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_load_more, LAYOUT_LAYOUTLOADMORE);
  }

  /**
   * Builds the binding object for a single inflated root view. It returns null only when layoutId
   * is not in INTERNAL_LAYOUT_ID_LOOKUP. For a known layout it either returns a new binding or
   * throws, and never returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, so an unknown layout falls through to the
    // final return null. Example: R.layout.fragment_home gives 20 and selects the
    // LAYOUT_FRAGMENTHOME case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these, so a view for an
      // unknown layout is never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a known layout, a missing tag is an error rather than a null result.
        throw new RuntimeException("view must have a tag");
      }
      // Every value from 1 to 32 has a case, and every case returns or throws, so no path leaves
      // the switch for a known layout.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDCOMPANY: {
          // The test calls equals on the string literal, so a tag of another type, or a string
          // with a different suffix such as "layout/activity_add_company_1", fails and reaches the
          // throw below.
          if("layout/activity_add_company_0".equals(tag)) {
            return new ActivityAddCompanyBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch between the view and the
          // requested layout can be traced.
          throw new IllegalArgumentException("The tag for activity_add_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITHOURS: {
          if("layout/activity_edit_hours_0".equals(tag)) {
            return new ActivityEditHoursBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_hours is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPROJECT: {
          if("layout/activity_update_project_0".equals(tag)) {
            return new ActivityUpdateProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_project is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // Same pattern as every case: compare the tag with the one InnerLayoutIdLookup registers
        // for this layout, then construct the binding with the given component and view.
        case  LAYOUT_ADAPTERADDPROJECT: {
          if("layout/adapter_add_project_0".equals(tag)) {
            return new AdapterAddProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_add_project is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERBEACONITEM: {
          if("layout/adapter_beacon_item_0".equals(tag)) {
            return new AdapterBeaconItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_beacon_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCALENDARMONTHDAILY: {
          if("layout/adapter_calendar_month_daily_0".equals(tag)) {
            return new AdapterCalendarMonthDailyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_calendar_month_daily is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCALENDARMONTHPROJECT: {
          if("layout/adapter_calendar_month_project_0".equals(tag)) {
            return new AdapterCalendarMonthProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_calendar_month_project is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERDEPARTMENTLEAVE: {
          if("layout/adapter_department_leave_0".equals(tag)) {
            return new AdapterDepartmentLeaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_department_leave is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHOMECONTENTITEM: {
          if("layout/adapter_home_content_item_0".equals(tag)) {
            return new AdapterHomeContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_home_content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPENDINGLEAVE: {
          if("layout/adapter_pending_leave_0".equals(tag)) {
            return new AdapterPendingLeaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_pending_leave is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSUMMARYATTENDANCE: {
          if("layout/adapter_summary_attendance_0".equals(tag)) {
            return new AdapterSummaryAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_summary_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERUSERATTENDANCE: {
          if("layout/adapter_user_attendance_0".equals(tag)) {
            return new AdapterUserAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_user_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPROVAL: {
          if("layout/fragment_approval_0".equals(tag)) {
            return new FragmentApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_approval is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATTENDANCE: {
          if("layout/fragment_attendance_0".equals(tag)) {
            return new FragmentAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATTENDANCESUMMARY: {
          if("layout/fragment_attendance_summary_0".equals(tag)) {
            return new FragmentAttendanceSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attendance_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALENDAR: {
          if("layout/fragment_calendar_0".equals(tag)) {
            return new FragmentCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
        }
        // Example: layoutId R.layout.fragment_home gives local id 20, and tag
        // "layout/fragment_home_0" returns a FragmentHomeBindingImpl. The same layout with a null
        // tag throws the RuntimeException above instead.
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEANNOUNCEMENT: {
          if("layout/fragment_home_announcement_0".equals(tag)) {
            return new FragmentHomeAnnouncementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_announcement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEBANNER: {
          if("layout/fragment_home_banner_0".equals(tag)) {
            return new FragmentHomeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEEVENT: {
          if("layout/fragment_home_event_0".equals(tag)) {
            return new FragmentHomeEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_event is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTHER: {
          if("layout/fragment_other_0".equals(tag)) {
            return new FragmentOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_other is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEEDIT: {
          if("layout/fragment_profile_edit_0".equals(tag)) {
            return new FragmentProfileEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUMMARYDETAIL: {
          if("layout/fragment_summary_detail_0".equals(tag)) {
            return new FragmentSummaryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_summary_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMESHEET: {
          if("layout/fragment_timesheet_0".equals(tag)) {
            return new FragmentTimesheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_timesheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCALENDARMONTH: {
          if("layout/layout_calendar_month_0".equals(tag)) {
            return new LayoutCalendarMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_calendar_month is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUSTOMTAB: {
          if("layout/layout_custom_tab_0".equals(tag)) {
            return new LayoutCustomTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDEFAULTLINE: {
          if("layout/layout_default_line_0".equals(tag)) {
            return new LayoutDefaultLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_default_line is invalid. Received: " + tag);
        }
        // Last case, for local id 32. A new layout needs its own case here, with the tag string
        // that InnerLayoutIdLookup maps to the same resource id.
        case  LAYOUT_LAYOUTLOADMORE: {
          if("layout/layout_load_more_0".equals(tag)) {
            return new LayoutLoadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_load_more is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId maps to 0, that is, when the layout is not in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for a layout whose root is an array of views rather than one view. A null or empty
   * array returns null before any lookup. Otherwise the first view's tag is checked when the
   * layout is known.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked first so that reading views[0] below cannot fail on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-local translation as the single-view method: 0 means unknown and leads
    // straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. For a known layout whose first view carries a tag, control
      // therefore falls through to return null, the same result as for an unknown layout.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a view tag such as "layout/fragment_home_0"
   * back into R.layout.fragment_home. A null tag, or one not in the table, yields 0, the same
   * value that means "unknown" in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without consulting the table.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed values, so a miss comes back as null and must be tested before unboxing,
    // because unboxing null would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric property id into its property name through InnerBrLookup. Ids 0 to 16 are
   * present; any other id returns null, because SparseArray.get gives null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call. The list holds a fresh instance of the mapper
   * from the data binding library's baseAdapters package, reported as this mapper's dependency.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the property-name table. As a nested static class it is initialised on first access
   * to sKeys, so the table is built only when convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * Seventeen entries with ids 0 to 16 and no gaps, each mapped to one property name; the
     * capacity of 17 matches.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Id 0 maps to "_all", and the remaining names follow in alphabetical order by id.
      sKeys.put(0, "_all");
      sKeys.put(1, "content");
      sKeys.put(2, "drawable");
      sKeys.put(3, "emailEditText");
      sKeys.put(4, "isActivated");
      sKeys.put(5, "isCanEdit");
      sKeys.put(6, "isMainPage");
      sKeys.put(7, "isSelected");
      sKeys.put(8, "mobileEdit");
      sKeys.put(9, "passwordEditText");
      sKeys.put(10, "position");
      sKeys.put(11, "response");
      sKeys.put(12, "searchEdit");
      sKeys.put(13, "statusEdit");
      sKeys.put(14, "telephoneEdit");
      sKeys.put(15, "title");
      sKeys.put(16, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource table read by getLayoutId; like InnerBrLookup, it is
   * initialised on first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that getDataBinder compares against. A key that differed from
     * its switch case by one character would let getLayoutId resolve a tag that getDataBinder then
     * rejects, or the reverse.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Each tag is "layout/", then the layout file name, then "_0", and it maps to the same
      // R.layout id used in INTERNAL_LAYOUT_ID_LOOKUP, so getLayoutId followed by getDataBinder
      // round-trips. Example: "layout/activity_login_0" gives R.layout.activity_login, which the
      // sparse array turns into local id 3.
      sKeys.put("layout/activity_add_company_0", R.layout.activity_add_company);
      sKeys.put("layout/activity_edit_hours_0", R.layout.activity_edit_hours);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_update_project_0", R.layout.activity_update_project);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/adapter_add_project_0", R.layout.adapter_add_project);
      sKeys.put("layout/adapter_beacon_item_0", R.layout.adapter_beacon_item);
      sKeys.put("layout/adapter_calendar_month_daily_0", R.layout.adapter_calendar_month_daily);
      sKeys.put("layout/adapter_calendar_month_project_0", R.layout.adapter_calendar_month_project);
      sKeys.put("layout/adapter_department_leave_0", R.layout.adapter_department_leave);
      sKeys.put("layout/adapter_home_content_item_0", R.layout.adapter_home_content_item);
      sKeys.put("layout/adapter_pending_leave_0", R.layout.adapter_pending_leave);
      sKeys.put("layout/adapter_summary_attendance_0", R.layout.adapter_summary_attendance);
      sKeys.put("layout/adapter_user_attendance_0", R.layout.adapter_user_attendance);
      sKeys.put("layout/fragment_approval_0", R.layout.fragment_approval);
      sKeys.put("layout/fragment_attendance_0", R.layout.fragment_attendance);
      sKeys.put("layout/fragment_attendance_summary_0", R.layout.fragment_attendance_summary);
      sKeys.put("layout/fragment_calendar_0", R.layout.fragment_calendar);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_announcement_0", R.layout.fragment_home_announcement);
      sKeys.put("layout/fragment_home_banner_0", R.layout.fragment_home_banner);
      sKeys.put("layout/fragment_home_event_0", R.layout.fragment_home_event);
      sKeys.put("layout/fragment_other_0", R.layout.fragment_other);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_edit_0", R.layout.fragment_profile_edit);
      sKeys.put("layout/fragment_summary_detail_0", R.layout.fragment_summary_detail);
      sKeys.put("layout/fragment_timesheet_0", R.layout.fragment_timesheet);
      sKeys.put("layout/layout_calendar_month_0", R.layout.layout_calendar_month);
      sKeys.put("layout/layout_custom_tab_0", R.layout.layout_custom_tab);
      sKeys.put("layout/layout_default_line_0", R.layout.layout_default_line);
      // Last of the 32 tags, one per layout constant. The capacity of 32 passed to the HashMap is
      // the entry count, not a limit.
      sKeys.put("layout/layout_load_more_0", R.layout.layout_load_more);
    }
  }
}
