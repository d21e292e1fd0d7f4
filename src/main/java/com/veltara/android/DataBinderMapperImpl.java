/*
 * Maps Android layout resources to the binding classes that wrap their inflated views, for a data
 * binding setup with 44 layouts. A static sparse table turns each R.layout id into a small local
 * number from 1 to 44, and getDataBinder switches on that number. Within each case, the root
 * view's string tag picks the binding class, which is the plain variant or, for nine layouts, a
 * landscape variant. Two nested lookup classes go the other way: one turns a tag string back into
 * its R.layout id, and one turns a numeric binding id into its property name. All four tables and
 * the switch must list the same layouts and tags, or lookups fail with null, zero or an exception.
 */
package com.veltara.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.databinding.ActivityMainTvBindingImpl;
import com.veltara.android.databinding.ActivityMainTvBindingLandImpl;
import com.veltara.android.databinding.ActivityNotificationAlertBindingImpl;
import com.veltara.android.databinding.ActivityNotificationBindingImpl;
import com.veltara.android.databinding.ActivitySplashBindingImpl;
import com.veltara.android.databinding.ActivitySplashBindingLandImpl;
import com.veltara.android.databinding.ActivityTvSplashBindingImpl;
import com.veltara.android.databinding.ActivityTvSplashBindingLandImpl;
import com.veltara.android.databinding.ActivityVpnconfigBindingImpl;
import com.veltara.android.databinding.AppListDialogFragmentBindingImpl;
import com.veltara.android.databinding.AppListItemBindingImpl;
import com.veltara.android.databinding.ApplicationItemBindingImpl;
import com.veltara.android.databinding.AppsSearchItemBindingImpl;
import com.veltara.android.databinding.ChildLayoutBindingImpl;
import com.veltara.android.databinding.ConfigNamingDialogFragmentBindingImpl;
import com.veltara.android.databinding.ContentKillswitchBindingImpl;
import com.veltara.android.databinding.ContentSplitTunnelingBindingImpl;
import com.veltara.android.databinding.CountryLayoutBindingImpl;
import com.veltara.android.databinding.DialogueFilterBindingImpl;
import com.veltara.android.databinding.FragmentAllLocationBindingImpl;
import com.veltara.android.databinding.FragmentConnectBindingImpl;
import com.veltara.android.databinding.FragmentConnectBindingLandImpl;
import com.veltara.android.databinding.FragmentKillSwitchBindingImpl;
import com.veltara.android.databinding.FragmentLocationsBindingImpl;
import com.veltara.android.databinding.FragmentNavMenuBindingImpl;
import com.veltara.android.databinding.FragmentNavMenuBindingLandImpl;
import com.veltara.android.databinding.FragmentPortsSheetBindingImpl;
import com.veltara.android.databinding.FragmentProtocolBindingImpl;
import com.veltara.android.databinding.FragmentRecommendedSrvBindingImpl;
import com.veltara.android.databinding.FragmentSettingBindingImpl;
import com.veltara.android.databinding.FragmentSplitTunneling2BindingImpl;
import com.veltara.android.databinding.FragmentSplitTunnelingBindingImpl;
import com.veltara.android.databinding.FragmentSuggestLocBindingImpl;
import com.veltara.android.databinding.FragmentTosBindingImpl;
import com.veltara.android.databinding.FragmentTosBindingLandImpl;
import com.veltara.android.databinding.FragmentTvSearchServerBindingImpl;
import com.veltara.android.databinding.FragmentTvSearchServerBindingLandImpl;
import com.veltara.android.databinding.FragmentTvServerBindingImpl;
import com.veltara.android.databinding.FragmentTvServerBindingLandImpl;
import com.veltara.android.databinding.FragmentVoteLocationListBindingImpl;
import com.veltara.android.databinding.FragmentWgDetailsBindingImpl;
import com.veltara.android.databinding.MainActivityBindingImpl;
import com.veltara.android.databinding.MainActivityBindingLandImpl;
import com.veltara.android.databinding.ParentServerLayoutBindingImpl;
import com.veltara.android.databinding.TunnelDetailFragmentBindingImpl;
import com.veltara.android.databinding.TunnelDetailPeerBindingImpl;
import com.veltara.android.databinding.TunnelEditorFragmentBindingImpl;
import com.veltara.android.databinding.TunnelEditorPeerBindingImpl;
import com.veltara.android.databinding.TunnelListFragmentBindingImpl;
import com.veltara.android.databinding.TunnelListItemBindingImpl;
import com.veltara.android.databinding.TvActivityBindingImpl;
import com.veltara.android.databinding.TvFileListItemBindingImpl;
import com.veltara.android.databinding.TvTunnelListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, since every table is static. Each instance answers from the same shared
 * lookups, so creating several of them is harmless. Adding a layout means touching five places
 * that must agree: a new constant, a put in the static block, a case in the view switch, one or
 * two tag entries in InnerLayoutIdLookup, and the imported binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 44 with no gaps, in alphabetical order of layout name. They
   * start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0
   * as "not one of ours". A constant of 0 would make that layout impossible to bind.
   */
  private static final int LAYOUT_ACTIVITYMAINTV = 1;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 2;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONALERT = 3;

  private static final int LAYOUT_ACTIVITYSPLASH = 4;

  private static final int LAYOUT_ACTIVITYTVSPLASH = 5;

  private static final int LAYOUT_ACTIVITYVPNCONFIG = 6;

  private static final int LAYOUT_APPLISTDIALOGFRAGMENT = 7;

  private static final int LAYOUT_APPLISTITEM = 8;

  private static final int LAYOUT_APPLICATIONITEM = 9;

  private static final int LAYOUT_APPSSEARCHITEM = 10;

  private static final int LAYOUT_CHILDLAYOUT = 11;

  private static final int LAYOUT_CONFIGNAMINGDIALOGFRAGMENT = 12;

  private static final int LAYOUT_CONTENTKILLSWITCH = 13;

  private static final int LAYOUT_CONTENTSPLITTUNNELING = 14;

  private static final int LAYOUT_COUNTRYLAYOUT = 15;

  private static final int LAYOUT_DIALOGUEFILTER = 16;

  private static final int LAYOUT_FRAGMENTALLLOCATION = 17;

  private static final int LAYOUT_FRAGMENTCONNECT = 18;

  private static final int LAYOUT_FRAGMENTKILLSWITCH = 19;

  private static final int LAYOUT_FRAGMENTLOCATIONS = 20;

  private static final int LAYOUT_FRAGMENTNAVMENU = 21;

  private static final int LAYOUT_FRAGMENTPORTSSHEET = 22;

  private static final int LAYOUT_FRAGMENTPROTOCOL = 23;

  private static final int LAYOUT_FRAGMENTRECOMMENDEDSRV = 24;

  private static final int LAYOUT_FRAGMENTSETTING = 25;

  private static final int LAYOUT_FRAGMENTSPLITTUNNELING = 26;

  private static final int LAYOUT_FRAGMENTSPLITTUNNELING2 = 27;

  private static final int LAYOUT_FRAGMENTSUGGESTLOC = 28;

  private static final int LAYOUT_FRAGMENTTOS = 29;

  private static final int LAYOUT_FRAGMENTTVSEARCHSERVER = 30;

  private static final int LAYOUT_FRAGMENTTVSERVER = 31;

  private static final int LAYOUT_FRAGMENTVOTELOCATIONLIST = 32;

  private static final int LAYOUT_FRAGMENTWGDETAILS = 33;

  private static final int LAYOUT_MAINACTIVITY = 34;

  private static final int LAYOUT_PARENTSERVERLAYOUT = 35;

  private static final int LAYOUT_TUNNELDETAILFRAGMENT = 36;

  private static final int LAYOUT_TUNNELDETAILPEER = 37;

  private static final int LAYOUT_TUNNELEDITORFRAGMENT = 38;

  private static final int LAYOUT_TUNNELEDITORPEER = 39;

  private static final int LAYOUT_TUNNELLISTFRAGMENT = 40;

  private static final int LAYOUT_TUNNELLISTITEM = 41;

  private static final int LAYOUT_TVACTIVITY = 42;

  private static final int LAYOUT_TVFILELISTITEM = 43;

  private static final int LAYOUT_TVTUNNELLISTITEM = 44;

  /**
   * Sized for exactly the 44 layouts put into it below, so it never grows. Keys are R.layout
   * resource ids and values are the LAYOUT_ constants. Only the view switch and the views[] method
   * read it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    // Runs once, when the class is initialised and before any getDataBinder call can read the
    // table. The keys are real resource ids from R, which can be large and far apart. That is why
    // a sparse array is used here instead of a plain array indexed by id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_tv, LAYOUT_ACTIVITYMAINTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_alert, LAYOUT_ACTIVITYNOTIFICATIONALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tv_splash, LAYOUT_ACTIVITYTVSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vpnconfig, LAYOUT_ACTIVITYVPNCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_list_dialog_fragment, LAYOUT_APPLISTDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_list_item, LAYOUT_APPLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.application_item, LAYOUT_APPLICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apps_search_item, LAYOUT_APPSSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_layout, LAYOUT_CHILDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_naming_dialog_fragment, LAYOUT_CONFIGNAMINGDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_killswitch, LAYOUT_CONTENTKILLSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_split_tunneling, LAYOUT_CONTENTSPLITTUNNELING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.country_layout, LAYOUT_COUNTRYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogue_filter, LAYOUT_DIALOGUEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_location, LAYOUT_FRAGMENTALLLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connect, LAYOUT_FRAGMENTCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kill_switch, LAYOUT_FRAGMENTKILLSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_locations, LAYOUT_FRAGMENTLOCATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nav_menu, LAYOUT_FRAGMENTNAVMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ports_sheet, LAYOUT_FRAGMENTPORTSSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_protocol, LAYOUT_FRAGMENTPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommended_srv, LAYOUT_FRAGMENTRECOMMENDEDSRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_split_tunneling, LAYOUT_FRAGMENTSPLITTUNNELING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_split_tunneling2, LAYOUT_FRAGMENTSPLITTUNNELING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_suggest_loc, LAYOUT_FRAGMENTSUGGESTLOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tos, LAYOUT_FRAGMENTTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tv_search_server, LAYOUT_FRAGMENTTVSEARCHSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tv_server, LAYOUT_FRAGMENTTVSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vote_location_list, LAYOUT_FRAGMENTVOTELOCATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wg_details, LAYOUT_FRAGMENTWGDETAILS);
    // main_activity and tv_activity are separate entries with separate constants (34 and 42). A
    // view inflated from one can never be bound with the other's class, even though both are
    // activity layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parent_server_layout, LAYOUT_PARENTSERVERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tunnel_detail_fragment, LAYOUT_TUNNELDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tunnel_detail_peer, LAYOUT_TUNNELDETAILPEER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tunnel_editor_fragment, LAYOUT_TUNNELEDITORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tunnel_editor_peer, LAYOUT_TUNNELEDITORPEER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tunnel_list_fragment, LAYOUT_TUNNELLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tunnel_list_item, LAYOUT_TUNNELLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tv_activity, LAYOUT_TVACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tv_file_list_item, LAYOUT_TVFILELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tv_tunnel_list_item, LAYOUT_TVTUNNELLISTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that was never put into the table yields 0 here. For example, a layout that does
    // not use data binding gives 0, the if below is skipped, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts known to this mapper go on to the tag check. That means a view without a tag is
    // only an error for these 44 layouts, not for any other layout id passed in.
    if(localizedLayoutId > 0) {
      // The root view's tag is expected to be a string of the form "layout/<name>_0" or
      // "layout-land/<name>_0". It names the resource folder the view was inflated from, and the
      // switch below compares against exactly these strings.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to any variant. The method fails
        // here with a plain RuntimeException, before the switch, rather than picking a class by
        // guess.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so control never falls from one case
      // into the next. Only an id missing from the switch would reach the final return null, and
      // every constant from 1 to 44 has a case.
      switch(localizedLayoutId) {
        // Has two variants. A tag of "layout-land/activity_main_tv_0" builds the landscape class,
        // and "layout/activity_main_tv_0" builds the plain one. The checks use exact string
        // equality and the two tags differ, so swapping their order would not change the result.
        case  LAYOUT_ACTIVITYMAINTV: {
          if ("layout-land/activity_main_tv_0".equals(tag)) {
            return new ActivityMainTvBindingLandImpl(component, view);
          }
          if ("layout/activity_main_tv_0".equals(tag)) {
            return new ActivityMainTvBindingImpl(component, view);
          }
          // Reached when the tag is a non-null value that matches neither variant, for example
          // "layout-sw600dp/activity_main_tv_0". The received tag goes into the message, which
          // shows which folder variant has no binding class here.
          throw new IllegalArgumentException("The tag for activity_main_tv is invalid. Received: " + tag);
        }
        // Single-variant layouts accept only their "layout/" tag. A view of this layout inflated
        // from any other folder, including a landscape one, is rejected with the exception below
        // rather than bound with the plain class.
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONALERT: {
          if ("layout/activity_notification_alert_0".equals(tag)) {
            return new ActivityNotificationAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_alert is invalid. Received: " + tag);
        }
        // Here the plain tag is tested before the landscape one, the reverse of activity_main_tv.
        // Because the tags are compared exactly and never overlap, either order picks the same
        // class.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          if ("layout-land/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // The TV splash layout has a landscape variant. Its two tags map to two different classes,
        // ActivityTvSplashBindingImpl and ActivityTvSplashBindingLandImpl.
        case  LAYOUT_ACTIVITYTVSPLASH: {
          if ("layout/activity_tv_splash_0".equals(tag)) {
            return new ActivityTvSplashBindingImpl(component, view);
          }
          if ("layout-land/activity_tv_splash_0".equals(tag)) {
            return new ActivityTvSplashBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tv_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVPNCONFIG: {
          if ("layout/activity_vpnconfig_0".equals(tag)) {
            return new ActivityVpnconfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vpnconfig is invalid. Received: " + tag);
        }
        case  LAYOUT_APPLISTDIALOGFRAGMENT: {
          if ("layout/app_list_dialog_fragment_0".equals(tag)) {
            return new AppListDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_list_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_APPLISTITEM: {
          if ("layout/app_list_item_0".equals(tag)) {
            return new AppListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_APPLICATIONITEM: {
          if ("layout/application_item_0".equals(tag)) {
            return new ApplicationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for application_item is invalid. Received: " + tag);
        }
        case  LAYOUT_APPSSEARCHITEM: {
          if ("layout/apps_search_item_0".equals(tag)) {
            return new AppsSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for apps_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILDLAYOUT: {
          if ("layout/child_layout_0".equals(tag)) {
            return new ChildLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for child_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGNAMINGDIALOGFRAGMENT: {
          if ("layout/config_naming_dialog_fragment_0".equals(tag)) {
            return new ConfigNamingDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for config_naming_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTKILLSWITCH: {
          if ("layout/content_killswitch_0".equals(tag)) {
            return new ContentKillswitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_killswitch is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTSPLITTUNNELING: {
          if ("layout/content_split_tunneling_0".equals(tag)) {
            return new ContentSplitTunnelingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_split_tunneling is invalid. Received: " + tag);
        }
        case  LAYOUT_COUNTRYLAYOUT: {
          if ("layout/country_layout_0".equals(tag)) {
            return new CountryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for country_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUEFILTER: {
          if ("layout/dialogue_filter_0".equals(tag)) {
            return new DialogueFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialogue_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLLOCATION: {
          if ("layout/fragment_all_location_0".equals(tag)) {
            return new FragmentAllLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_location is invalid. Received: " + tag);
        }
        // fragment_connect is one of the nine layouts with both a "layout-land" and a "layout"
        // tag. Both tags also appear in InnerLayoutIdLookup, and both point to the same
        // R.layout.fragment_connect id there.
        case  LAYOUT_FRAGMENTCONNECT: {
          if ("layout-land/fragment_connect_0".equals(tag)) {
            return new FragmentConnectBindingLandImpl(component, view);
          }
          if ("layout/fragment_connect_0".equals(tag)) {
            return new FragmentConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKILLSWITCH: {
          if ("layout/fragment_kill_switch_0".equals(tag)) {
            return new FragmentKillSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kill_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATIONS: {
          if ("layout/fragment_locations_0".equals(tag)) {
            return new FragmentLocationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_locations is invalid. Received: " + tag);
        }
        // The nav menu fragment chooses between FragmentNavMenuBindingLandImpl and
        // FragmentNavMenuBindingImpl. The choice depends only on the tag's folder prefix.
        case  LAYOUT_FRAGMENTNAVMENU: {
          if ("layout-land/fragment_nav_menu_0".equals(tag)) {
            return new FragmentNavMenuBindingLandImpl(component, view);
          }
          if ("layout/fragment_nav_menu_0".equals(tag)) {
            return new FragmentNavMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nav_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPORTSSHEET: {
          if ("layout/fragment_ports_sheet_0".equals(tag)) {
            return new FragmentPortsSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ports_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROTOCOL: {
          if ("layout/fragment_protocol_0".equals(tag)) {
            return new FragmentProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMENDEDSRV: {
          if ("layout/fragment_recommended_srv_0".equals(tag)) {
            return new FragmentRecommendedSrvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommended_srv is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLITTUNNELING: {
          if ("layout/fragment_split_tunneling_0".equals(tag)) {
            return new FragmentSplitTunnelingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_split_tunneling is invalid. Received: " + tag);
        }
        // fragment_split_tunneling2 has its own constant (27) and its own binding class. A view of
        // fragment_split_tunneling (26) does not match here, because the tag strings differ in the
        // "2".
        case  LAYOUT_FRAGMENTSPLITTUNNELING2: {
          if ("layout/fragment_split_tunneling2_0".equals(tag)) {
            return new FragmentSplitTunneling2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_split_tunneling2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUGGESTLOC: {
          if ("layout/fragment_suggest_loc_0".equals(tag)) {
            return new FragmentSuggestLocBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_suggest_loc is invalid. Received: " + tag);
        }
        // Terms layout with portrait and landscape variants. As in the other two-variant cases,
        // any other tag ends in an IllegalArgumentException.
        case  LAYOUT_FRAGMENTTOS: {
          if ("layout-land/fragment_tos_0".equals(tag)) {
            return new FragmentTosBindingLandImpl(component, view);
          }
          if ("layout/fragment_tos_0".equals(tag)) {
            return new FragmentTosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tos is invalid. Received: " + tag);
        }
        // Both TV server layouts, this one and fragment_tv_server below, test the plain tag first
        // and the landscape tag second.
        case  LAYOUT_FRAGMENTTVSEARCHSERVER: {
          if ("layout/fragment_tv_search_server_0".equals(tag)) {
            return new FragmentTvSearchServerBindingImpl(component, view);
          }
          if ("layout-land/fragment_tv_search_server_0".equals(tag)) {
            return new FragmentTvSearchServerBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tv_search_server is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTVSERVER: {
          if ("layout/fragment_tv_server_0".equals(tag)) {
            return new FragmentTvServerBindingImpl(component, view);
          }
          if ("layout-land/fragment_tv_server_0".equals(tag)) {
            return new FragmentTvServerBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tv_server is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOTELOCATIONLIST: {
          if ("layout/fragment_vote_location_list_0".equals(tag)) {
            return new FragmentVoteLocationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vote_location_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWGDETAILS: {
          if ("layout/fragment_wg_details_0".equals(tag)) {
            return new FragmentWgDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wg_details is invalid. Received: " + tag);
        }
        // main_activity has both variants. This is separate from tv_activity (case 42), which
        // accepts only "layout/tv_activity_0".
        case  LAYOUT_MAINACTIVITY: {
          if ("layout/main_activity_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          if ("layout-land/main_activity_0".equals(tag)) {
            return new MainActivityBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PARENTSERVERLAYOUT: {
          if ("layout/parent_server_layout_0".equals(tag)) {
            return new ParentServerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for parent_server_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TUNNELDETAILFRAGMENT: {
          if ("layout/tunnel_detail_fragment_0".equals(tag)) {
            return new TunnelDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tunnel_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TUNNELDETAILPEER: {
          if ("layout/tunnel_detail_peer_0".equals(tag)) {
            return new TunnelDetailPeerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tunnel_detail_peer is invalid. Received: " + tag);
        }
        case  LAYOUT_TUNNELEDITORFRAGMENT: {
          if ("layout/tunnel_editor_fragment_0".equals(tag)) {
            return new TunnelEditorFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tunnel_editor_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TUNNELEDITORPEER: {
          if ("layout/tunnel_editor_peer_0".equals(tag)) {
            return new TunnelEditorPeerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tunnel_editor_peer is invalid. Received: " + tag);
        }
        case  LAYOUT_TUNNELLISTFRAGMENT: {
          if ("layout/tunnel_list_fragment_0".equals(tag)) {
            return new TunnelListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tunnel_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TUNNELLISTITEM: {
          if ("layout/tunnel_list_item_0".equals(tag)) {
            return new TunnelListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tunnel_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TVACTIVITY: {
          if ("layout/tv_activity_0".equals(tag)) {
            return new TvActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TVFILELISTITEM: {
          if ("layout/tv_file_list_item_0".equals(tag)) {
            return new TvFileListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_file_list_item is invalid. Received: " + tag);
        }
        // This is the last of the 44 cases, matching the final constant 44. A new layout would
        // need its own case added after it with the next free number.
        case  LAYOUT_TVTUNNELLISTITEM: {
          if ("layout/tv_tunnel_list_item_0".equals(tag)) {
            return new TvTunnelListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_tunnel_list_item is invalid. Received: " + tag);
        }
      }
    }
    // A null result means this mapper has no binding for the given layout id. Callers should treat
    // null as "not handled here", not as an error.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This guard is what makes the views[0]
    // access below safe from index errors.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same id translation as the single-view method is used here, so unknown layout ids also
    // end in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is asked for a tag. Tags on the remaining views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view path, a known layout with an untagged first view throws rather
        // than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // There are no case labels, so for every known layout with a non-null tag the switch does
      // nothing. Control falls through to return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag gives 0 straight away, without a map lookup. 0 is also the result for any
      // unknown tag, so callers cannot tell the two cases apart.
      return 0;
    }
    // The lookup uses the full tag, folder included. For example, "layout-land/fragment_connect_0"
    // and "layout/fragment_connect_0" both give R.layout.fragment_connect, while
    // "fragment_connect" alone gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must happen before unboxing. Returning tmpVal directly when the tag is
    // missing would throw a NullPointerException from the implicit intValue call.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. Any id outside 0 to 43 therefore yields
    // null, and that null is passed straight back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that mapper has the same simple name,
    // DataBinderMapperImpl, as this class. It covers bindings from the library's base adapters, so
    // this mapper does not list them itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested static class, this is only initialised when sKeys is first read, which happens
   * only from convertBrIdToString. Building the name table is therefore deferred until a name is
   * actually requested.
   */
  private static class InnerBrLookup {
    /**
     * Holds 44 entries with keys 0 to 43, matching the initial capacity. The keys are dense and
     * start at 0, so index and key coincide for every entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(44);

    static {
      // Id 0 is "_all", the entry with a leading underscore. It sits ahead of the property names,
      // which follow in alphabetical order from 1.
      sKeys.put(0, "_all");
      // Names are stored exactly as written, including ones such as "viewmodell" at 43. Any code
      // that compares these strings must use them as they stand.
      sKeys.put(1, "ableToExcludePrivateIps");
      sKeys.put(2, "addresses");
      sKeys.put(3, "allowedIps");
      sKeys.put(4, "appData");
      sKeys.put(5, "application");
      sKeys.put(6, "collection");
      sKeys.put(7, "config");
      sKeys.put(8, "dnsServers");
      sKeys.put(9, "endpoint");
      sKeys.put(10, "excludedApplications");
      sKeys.put(11, "excludedApplicationsNew");
      sKeys.put(12, "excludingPrivateIps");
      sKeys.put(13, "expiryTime");
      sKeys.put(14, "files");
      sKeys.put(15, "filesRoot");
      sKeys.put(16, "filesRowConfigurationHandler");
      sKeys.put(17, "fragment");
      sKeys.put(18, "includedApplications");
      sKeys.put(19, "isDeleting");
      sKeys.put(20, "isFocused");
      sKeys.put(21, "item");
      sKeys.put(22, "key");
      sKeys.put(23, "lastUsedTunnel");
      sKeys.put(24, "listenPort");
      sKeys.put(25, "mtu");
      sKeys.put(26, "name");
      sKeys.put(27, "persistentKeepalive");
      sKeys.put(28, "preSharedKey");
      sKeys.put(29, "privateKey");
      sKeys.put(30, "publicKey");
      sKeys.put(31, "rowConfigurationHandler");
      sKeys.put(32, "selected");
      sKeys.put(33, "state");
      sKeys.put(34, "statistics");
      sKeys.put(35, "tunnel");
      sKeys.put(36, "tunnelConn");
      sKeys.put(37, "tunnelRowConfigurationHandler");
      sKeys.put(38, "tunnels");
      sKeys.put(39, "viewmodel");
      sKeys.put(40, "viewmodelProtocol");
      sKeys.put(41, "viewmodelSplit");
      sKeys.put(42, "viewmodelTim");
      // 43 is the highest id. A new property would take id 44 and push the table past its initial
      // capacity of 44, which SparseArray handles by growing.
      sKeys.put(43, "viewmodell");
    }
  }

  /**
   * Like InnerBrLookup, this is only initialised on first use, which happens from getLayoutId. It
   * holds 53 tag strings: one for each of the 44 layouts, plus a second landscape tag for the nine
   * two-variant layouts (44 + 9 = 53).
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are complete tag strings and values are R.layout ids. Several keys can share one value,
     * because the land and plain tags of a layout resolve to the same id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

    static {
      // Both activity_main_tv tags map to one resource id. So getLayoutId cannot tell which
      // variant a view came from; only getDataBinder makes that choice, by reading the tag again.
      sKeys.put("layout-land/activity_main_tv_0", com.veltara.android.R.layout.activity_main_tv);
      sKeys.put("layout/activity_main_tv_0", com.veltara.android.R.layout.activity_main_tv);
      sKeys.put("layout/activity_notification_0", com.veltara.android.R.layout.activity_notification);
      sKeys.put("layout/activity_notification_alert_0", com.veltara.android.R.layout.activity_notification_alert);
      // The splash pair is listed plain first, then land, matching the order of checks in its
      // switch case. Insertion order has no effect on a HashMap lookup.
      sKeys.put("layout/activity_splash_0", com.veltara.android.R.layout.activity_splash);
      sKeys.put("layout-land/activity_splash_0", com.veltara.android.R.layout.activity_splash);
      sKeys.put("layout/activity_tv_splash_0", com.veltara.android.R.layout.activity_tv_splash);
      sKeys.put("layout-land/activity_tv_splash_0", com.veltara.android.R.layout.activity_tv_splash);
      sKeys.put("layout/activity_vpnconfig_0", com.veltara.android.R.layout.activity_vpnconfig);
      sKeys.put("layout/app_list_dialog_fragment_0", com.veltara.android.R.layout.app_list_dialog_fragment);
      sKeys.put("layout/app_list_item_0", com.veltara.android.R.layout.app_list_item);
      sKeys.put("layout/application_item_0", com.veltara.android.R.layout.application_item);
      sKeys.put("layout/apps_search_item_0", com.veltara.android.R.layout.apps_search_item);
      sKeys.put("layout/child_layout_0", com.veltara.android.R.layout.child_layout);
      sKeys.put("layout/config_naming_dialog_fragment_0", com.veltara.android.R.layout.config_naming_dialog_fragment);
      sKeys.put("layout/content_killswitch_0", com.veltara.android.R.layout.content_killswitch);
      sKeys.put("layout/content_split_tunneling_0", com.veltara.android.R.layout.content_split_tunneling);
      sKeys.put("layout/country_layout_0", com.veltara.android.R.layout.country_layout);
      sKeys.put("layout/dialogue_filter_0", com.veltara.android.R.layout.dialogue_filter);
      sKeys.put("layout/fragment_all_location_0", com.veltara.android.R.layout.fragment_all_location);
      // The entries for fragment_connect, fragment_nav_menu and fragment_tos list the land tag
      // first. Each pair must match the strings tested in the corresponding switch case exactly,
      // character for character.
      sKeys.put("layout-land/fragment_connect_0", com.veltara.android.R.layout.fragment_connect);
      sKeys.put("layout/fragment_connect_0", com.veltara.android.R.layout.fragment_connect);
      sKeys.put("layout/fragment_kill_switch_0", com.veltara.android.R.layout.fragment_kill_switch);
      sKeys.put("layout/fragment_locations_0", com.veltara.android.R.layout.fragment_locations);
      sKeys.put("layout-land/fragment_nav_menu_0", com.veltara.android.R.layout.fragment_nav_menu);
      sKeys.put("layout/fragment_nav_menu_0", com.veltara.android.R.layout.fragment_nav_menu);
      sKeys.put("layout/fragment_ports_sheet_0", com.veltara.android.R.layout.fragment_ports_sheet);
      sKeys.put("layout/fragment_protocol_0", com.veltara.android.R.layout.fragment_protocol);
      sKeys.put("layout/fragment_recommended_srv_0", com.veltara.android.R.layout.fragment_recommended_srv);
      sKeys.put("layout/fragment_setting_0", com.veltara.android.R.layout.fragment_setting);
      sKeys.put("layout/fragment_split_tunneling_0", com.veltara.android.R.layout.fragment_split_tunneling);
      sKeys.put("layout/fragment_split_tunneling2_0", com.veltara.android.R.layout.fragment_split_tunneling2);
      sKeys.put("layout/fragment_suggest_loc_0", com.veltara.android.R.layout.fragment_suggest_loc);
      sKeys.put("layout-land/fragment_tos_0", com.veltara.android.R.layout.fragment_tos);
      sKeys.put("layout/fragment_tos_0", com.veltara.android.R.layout.fragment_tos);
      sKeys.put("layout/fragment_tv_search_server_0", com.veltara.android.R.layout.fragment_tv_search_server);
      sKeys.put("layout-land/fragment_tv_search_server_0", com.veltara.android.R.layout.fragment_tv_search_server);
      sKeys.put("layout/fragment_tv_server_0", com.veltara.android.R.layout.fragment_tv_server);
      sKeys.put("layout-land/fragment_tv_server_0", com.veltara.android.R.layout.fragment_tv_server);
      sKeys.put("layout/fragment_vote_location_list_0", com.veltara.android.R.layout.fragment_vote_location_list);
      // The tag here must stay in step with the string checked in the fragment_wg_details case. If
      // they drift apart, getLayoutId would still resolve the tag while getDataBinder throws for
      // it.
      sKeys.put("layout/fragment_wg_details_0", com.veltara.android.R.layout.fragment_wg_details);
      sKeys.put("layout/main_activity_0", com.veltara.android.R.layout.main_activity);
      sKeys.put("layout-land/main_activity_0", com.veltara.android.R.layout.main_activity);
      sKeys.put("layout/parent_server_layout_0", com.veltara.android.R.layout.parent_server_layout);
      sKeys.put("layout/tunnel_detail_fragment_0", com.veltara.android.R.layout.tunnel_detail_fragment);
      sKeys.put("layout/tunnel_detail_peer_0", com.veltara.android.R.layout.tunnel_detail_peer);
      sKeys.put("layout/tunnel_editor_fragment_0", com.veltara.android.R.layout.tunnel_editor_fragment);
      sKeys.put("layout/tunnel_editor_peer_0", com.veltara.android.R.layout.tunnel_editor_peer);
      sKeys.put("layout/tunnel_list_fragment_0", com.veltara.android.R.layout.tunnel_list_fragment);
      sKeys.put("layout/tunnel_list_item_0", com.veltara.android.R.layout.tunnel_list_item);
      // tv_activity has only a plain tag, just as its switch case accepts only
      // "layout/tv_activity_0".
      sKeys.put("layout/tv_activity_0", com.veltara.android.R.layout.tv_activity);
      sKeys.put("layout/tv_file_list_item_0", com.veltara.android.R.layout.tv_file_list_item);
      // This is the last entry, bringing the total to 53. Any tag added to the switch above needs
      // a matching line here, or getLayoutId will return 0 for it.
      sKeys.put("layout/tv_tunnel_list_item_0", com.veltara.android.R.layout.tv_tunnel_list_item);
    }
  }
}
