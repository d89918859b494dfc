/*
 * Turns a layout resource id and an inflated root view into the matching typed binding object, and
 * converts between layout tag strings, resource ids and binding-variable names. A static
 * SparseIntArray first maps each of the 109 registered resource ids to a dense internal number
 * from 1 to 109. getDataBinder then reads the root view's tag, divides the internal number into
 * blocks of fifty to pick one of three private helpers, and that helper checks the tag against its
 * expected string before constructing the binding. getLayoutId walks the other way, from tag
 * string to resource id, through a HashMap held in a nested class that is loaded on first use. All
 * tables are static, filled once during class initialisation and only read afterwards in this
 * file.
 */
package com.honeywell.hch.mobilesubphone;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.honeywell.hch.mobilesubphone.databinding.ActionBarGrayBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ActivityAddDeviceMainBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ActivityAddDevicePouBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ActivityAddHomeBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ActivityBcfDeviceBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ActivityBindDevBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ActivityBindDeviceReturnIfnoBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ActivityBwsDeviceBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ActivityClientServeBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ActivityDeviceBindFinBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ActivityDeviceBindInfoBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ActivityDeviceCfgFailBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ActivityDeviceNameBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ActivityDeviceSelectWIFIBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ActivityEventBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ActivityForgetBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ActivityGroupControlBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ActivityHeatingDetailBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ActivityHeatingDeviceBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ActivityHomeEditBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ActivityHomeListBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ActivityLeakBindBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ActivityLeakConnectWifiBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ActivityLeakDetailBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ActivityLeakDeviceAddBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ActivityLeakNetgateCtrlBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ActivityLeakSubDeviceBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ActivityLoginPageBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ActivityMainBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ActivityMaintenanceBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ActivityPouBindBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ActivityPouDeviceBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ActivityRebindFinBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ActivityRegisterBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ActivitySettingBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ActivitySplashBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ActivityTempCopyBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ActivityTempMainBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ActivityTempSchedulingEditBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ActivityTempSchedulingShowBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ActivityWindCopyScheduleBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ActivityWindDeviceBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ActivityWindDeviceScheduleBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ActivityWindEditScheduleBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.DeviceItemBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.DialogAgreeBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.DialogConfirmBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.DialogConfirmBlueBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.DialogConfirmCancelBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.DialogEditBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.DialogHomeEditBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.DialogInputBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.DialogKickBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.DialogLoadingBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.DialogNoticeBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.DialogRoomNameEditBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.DialogWaitProgressBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.FootAddHomeBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.FragmentBindRoomBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.FragmentBlankBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.FragmentChangeHomeBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.FragmentChooseSsdBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.FragmentDeviceBindInfoBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.FragmentDeviceBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.FragmentDeviceConnectWifiBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.FragmentDeviceItemBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.FragmentHomeBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.FragmentHomeNewBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.FragmentLeakDetailBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.FragmentLinkageBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.FragmentOfflineBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.FragmentSetPwdBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.FragmentSetssdPouBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.FragmentSettingAboutBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.FragmentSettingAccountBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.FragmentSettingBindResultBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.FragmentSettingCommonBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.FragmentSettingEmailBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.FragmentSettingHolderBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.FragmentSettingMainBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.FragmentSettingModifyPwdBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.FragmentSettingNicknameBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.FragmentSettingStateBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.FragmentSettingTempUnitBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.FragmentSetwifiPouBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.FragmentTempMainBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.HomeEditLayoutBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ItemBcfDashBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ItemBwsDashBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ItemChooseSsdBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ItemGroupControlBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ItemPouDashBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ItemScheduleBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ItemScheduleCopyBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ItemScheduleDayBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ItemSingleChoseBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ItemTempDashBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ItemTempDashMianBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ItemTempScheduleBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ItemWindDashBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ItemWindFanBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.ItemWindWarningBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.LayoutActionBarBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.LayoutActionBarNormalBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.LayoutPercentViewBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.LayoutPouPercentViewBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.LayoutQuickControlBindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.SubDeviceItem11BindingImpl;
import com.honeywell.hch.mobilesubphone.databinding.SubDeviceItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public lookup here answers 0 or null, not an exception, for a layout id, tag or variable
 * id it does not hold. In the shown code, exceptions arise only for a registered layout whose root
 * view is null or carries a null or mismatched tag. State is limited to the static tables, so one
 * instance behaves the same as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal numbers run from 1 to 109 without gaps, in the same alphabetical order as the
     * resource names in the static block. getDataBinder depends on this, because (id - 1) / 50
     * picks the helper, so 1 through 50 land in helper 0. The value 0 is kept free to mean "not
     * registered", since that is what SparseIntArray.get returns for a missing key.
     */
    private static final int LAYOUT_ACTIONBARGRAY = 1;

    /**
     * These static final int values are compile-time constants, which is what lets them serve as
     * case labels in the helper switches. Two constants with the same value placed in one helper's
     * switch would be a duplicate case label and fail to compile.
     */
    private static final int LAYOUT_ACTIVITYADDDEVICEMAIN = 2;

    private static final int LAYOUT_ACTIVITYADDDEVICEPOU = 3;

    private static final int LAYOUT_ACTIVITYADDHOME = 4;

    private static final int LAYOUT_ACTIVITYBCFDEVICE = 5;

    private static final int LAYOUT_ACTIVITYBINDDEV = 6;

    private static final int LAYOUT_ACTIVITYBINDDEVICERETURNIFNO = 7;

    private static final int LAYOUT_ACTIVITYBWSDEVICE = 8;

    private static final int LAYOUT_ACTIVITYCLIENTSERVE = 9;

    private static final int LAYOUT_ACTIVITYDEVICEBINDFIN = 10;

    private static final int LAYOUT_ACTIVITYDEVICEBINDINFO = 11;

    private static final int LAYOUT_ACTIVITYDEVICECFGFAIL = 12;

    private static final int LAYOUT_ACTIVITYDEVICENAME = 13;

    /**
     * The static block pairs this constant with the resource activity_device_select_w_i_f_i, whose
     * underscores this constant name drops. Only that put ties the two together, so renaming
     * either side means editing the put and the matching helper case as well.
     */
    private static final int LAYOUT_ACTIVITYDEVICESELECTWIFI = 14;

    private static final int LAYOUT_ACTIVITYEVENT = 15;

    private static final int LAYOUT_ACTIVITYFORGET = 16;

    private static final int LAYOUT_ACTIVITYGROUPCONTROL = 17;

    private static final int LAYOUT_ACTIVITYHEATINGDETAIL = 18;

    private static final int LAYOUT_ACTIVITYHEATINGDEVICE = 19;

    private static final int LAYOUT_ACTIVITYHOMEEDIT = 20;

    private static final int LAYOUT_ACTIVITYHOMELIST = 21;

    private static final int LAYOUT_ACTIVITYLEAKBIND = 22;

    private static final int LAYOUT_ACTIVITYLEAKCONNECTWIFI = 23;

    private static final int LAYOUT_ACTIVITYLEAKDETAIL = 24;

    private static final int LAYOUT_ACTIVITYLEAKDEVICEADD = 25;

    private static final int LAYOUT_ACTIVITYLEAKNETGATECTRL = 26;

    private static final int LAYOUT_ACTIVITYLEAKSUBDEVICE = 27;

    private static final int LAYOUT_ACTIVITYLOGINPAGE = 28;

    /**
     * Worked dispatch for this entry: (29 - 1) / 50 = 0 by integer division, so number 29 is
     * resolved by internalGetViewDataBinder0.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 29;

    private static final int LAYOUT_ACTIVITYMAINTENANCE = 30;

    private static final int LAYOUT_ACTIVITYPOUBIND = 31;

    private static final int LAYOUT_ACTIVITYPOUDEVICE = 32;

    private static final int LAYOUT_ACTIVITYREBINDFIN = 33;

    private static final int LAYOUT_ACTIVITYREGISTER = 34;

    private static final int LAYOUT_ACTIVITYSETTING = 35;

    private static final int LAYOUT_ACTIVITYSPLASH = 36;

    private static final int LAYOUT_ACTIVITYTEMPCOPY = 37;

    private static final int LAYOUT_ACTIVITYTEMPMAIN = 38;

    private static final int LAYOUT_ACTIVITYTEMPSCHEDULINGEDIT = 39;

    private static final int LAYOUT_ACTIVITYTEMPSCHEDULINGSHOW = 40;

    private static final int LAYOUT_ACTIVITYWINDCOPYSCHEDULE = 41;

    private static final int LAYOUT_ACTIVITYWINDDEVICE = 42;

    private static final int LAYOUT_ACTIVITYWINDDEVICESCHEDULE = 43;

    private static final int LAYOUT_ACTIVITYWINDEDITSCHEDULE = 44;

    /**
     * Group prefixes such as ACTIVITY, DIALOG, FRAGMENT and ITEM play no part in dispatch. Only
     * the number decides which helper runs, so a device_item row sits among the activities in
     * helper 0 purely because of its position in the sequence.
     */
    private static final int LAYOUT_DEVICEITEM = 45;

    private static final int LAYOUT_DIALOGAGREE = 46;

    private static final int LAYOUT_DIALOGCONFIRM = 47;

    private static final int LAYOUT_DIALOGCONFIRMBLUE = 48;

    private static final int LAYOUT_DIALOGCONFIRMCANCEL = 49;

    /**
     * 50 is the last number served by helper 0: (50 - 1) / 50 = 0, and its case is the final one
     * in internalGetViewDataBinder0.
     */
    private static final int LAYOUT_DIALOGEDIT = 50;

    /**
     * (51 - 1) / 50 = 1, so dispatch moves to internalGetViewDataBinder1 from this number on. If a
     * constant is inserted earlier in the sequence, this value and every later one shift up by
     * one. The entry that then becomes number 51 must have its case moved from helper 0 into
     * helper 1, or dispatch reaches a helper with no case for it and returns null.
     */
    private static final int LAYOUT_DIALOGHOMEEDIT = 51;

    private static final int LAYOUT_DIALOGINPUT = 52;

    private static final int LAYOUT_DIALOGKICK = 53;

    private static final int LAYOUT_DIALOGLOADING = 54;

    private static final int LAYOUT_DIALOGNOTICE = 55;

    private static final int LAYOUT_DIALOGROOMNAMEEDIT = 56;

    private static final int LAYOUT_DIALOGWAITPROGRESS = 57;

    private static final int LAYOUT_FOOTADDHOME = 58;

    private static final int LAYOUT_FRAGMENTBINDROOM = 59;

    private static final int LAYOUT_FRAGMENTBLANK = 60;

    private static final int LAYOUT_FRAGMENTCHANGEHOME = 61;

    private static final int LAYOUT_FRAGMENTCHOOSESSD = 62;

    private static final int LAYOUT_FRAGMENTDEVICE = 63;

    private static final int LAYOUT_FRAGMENTDEVICEBINDINFO = 64;

    private static final int LAYOUT_FRAGMENTDEVICECONNECTWIFI = 65;

    private static final int LAYOUT_FRAGMENTDEVICEITEM = 66;

    /**
     * Worked dispatch from the middle of the second block: (67 - 1) / 50 = 1, so helper 1 handles
     * this layout.
     */
    private static final int LAYOUT_FRAGMENTHOME = 67;

    private static final int LAYOUT_FRAGMENTHOMENEW = 68;

    private static final int LAYOUT_FRAGMENTLEAKDETAIL = 69;

    private static final int LAYOUT_FRAGMENTLINKAGE = 70;

    private static final int LAYOUT_FRAGMENTOFFLINE = 71;

    private static final int LAYOUT_FRAGMENTSETPWD = 72;

    private static final int LAYOUT_FRAGMENTSETSSDPOU = 73;

    private static final int LAYOUT_FRAGMENTSETTINGABOUT = 74;

    private static final int LAYOUT_FRAGMENTSETTINGACCOUNT = 75;

    private static final int LAYOUT_FRAGMENTSETTINGBINDRESULT = 76;

    private static final int LAYOUT_FRAGMENTSETTINGCOMMON = 77;

    private static final int LAYOUT_FRAGMENTSETTINGEMAIL = 78;

    private static final int LAYOUT_FRAGMENTSETTINGHOLDER = 79;

    private static final int LAYOUT_FRAGMENTSETTINGMAIN = 80;

    private static final int LAYOUT_FRAGMENTSETTINGMODIFYPWD = 81;

    private static final int LAYOUT_FRAGMENTSETTINGNICKNAME = 82;

    private static final int LAYOUT_FRAGMENTSETTINGSTATE = 83;

    private static final int LAYOUT_FRAGMENTSETTINGTEMPUNIT = 84;

    private static final int LAYOUT_FRAGMENTSETWIFIPOU = 85;

    private static final int LAYOUT_FRAGMENTTEMPMAIN = 86;

    private static final int LAYOUT_HOMEEDITLAYOUT = 87;

    private static final int LAYOUT_ITEMBCFDASH = 88;

    private static final int LAYOUT_ITEMBWSDASH = 89;

    private static final int LAYOUT_ITEMCHOOSESSD = 90;

    private static final int LAYOUT_ITEMGROUPCONTROL = 91;

    private static final int LAYOUT_ITEMPOUDASH = 92;

    private static final int LAYOUT_ITEMSCHEDULE = 93;

    private static final int LAYOUT_ITEMSCHEDULECOPY = 94;

    private static final int LAYOUT_ITEMSCHEDULEDAY = 95;

    private static final int LAYOUT_ITEMSINGLECHOSE = 96;

    private static final int LAYOUT_ITEMTEMPDASH = 97;

    private static final int LAYOUT_ITEMTEMPDASHMIAN = 98;

    private static final int LAYOUT_ITEMTEMPSCHEDULE = 99;

    /**
     * Number 100 is the last one helper 1 serves: (100 - 1) / 50 = 1.
     */
    private static final int LAYOUT_ITEMWINDDASH = 100;

    /**
     * (101 - 1) / 50 = 2, so from here on internalGetViewDataBinder2 handles the layouts.
     */
    private static final int LAYOUT_ITEMWINDFAN = 101;

    private static final int LAYOUT_ITEMWINDWARNING = 102;

    private static final int LAYOUT_LAYOUTACTIONBAR = 103;

    private static final int LAYOUT_LAYOUTACTIONBARNORMAL = 104;

    private static final int LAYOUT_LAYOUTPERCENTVIEW = 105;

    private static final int LAYOUT_LAYOUTPOUPERCENTVIEW = 106;

    private static final int LAYOUT_LAYOUTQUICKCONTROL = 107;

    private static final int LAYOUT_SUBDEVICEITEM = 108;

    /**
     * 109 is the largest internal number and also the initial capacity given to both lookup
     * tables. It still falls in helper 2, since (109 - 1) / 50 = 2. A layout numbered 151 or above
     * would give (151 - 1) / 50 = 3, and that needs a fourth helper plus a case 3 in
     * getDataBinder's switch.
     */
    private static final int LAYOUT_SUBDEVICEITEM11 = 109;

    /**
     * Maps a layout resource id to its internal number. The initial capacity of 109 equals the
     * number of puts below. The field is declared above the static block because Java runs static
     * initialisers in textual order, so the array already exists when the puts run.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(109);

    static {
        // Each key is a resource id from the R.layout class and each value the matching dense
        // number. Every resource id listed here also appears, for the same layout name, as a value
        // in InnerLayoutIdLookup, which is what lets a tag found by getLayoutId lead to a non-zero
        // number here.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.action_bar_gray, LAYOUT_ACTIONBARGRAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_add_device_main, LAYOUT_ACTIVITYADDDEVICEMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_add_device_pou, LAYOUT_ACTIVITYADDDEVICEPOU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_add_home, LAYOUT_ACTIVITYADDHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_bcf_device, LAYOUT_ACTIVITYBCFDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_bind_dev, LAYOUT_ACTIVITYBINDDEV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_bind_device_return_ifno, LAYOUT_ACTIVITYBINDDEVICERETURNIFNO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_bws_device, LAYOUT_ACTIVITYBWSDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_client_serve, LAYOUT_ACTIVITYCLIENTSERVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_device_bind_fin, LAYOUT_ACTIVITYDEVICEBINDFIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_device_bind_info, LAYOUT_ACTIVITYDEVICEBINDINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_device_cfg_fail, LAYOUT_ACTIVITYDEVICECFGFAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_device_name, LAYOUT_ACTIVITYDEVICENAME);
        // The resource name keeps its underscores between the letters; the constant name and the
        // binding class name do not, and this put is the only place the two spellings meet.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_device_select_w_i_f_i, LAYOUT_ACTIVITYDEVICESELECTWIFI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_event, LAYOUT_ACTIVITYEVENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_forget, LAYOUT_ACTIVITYFORGET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_group_control, LAYOUT_ACTIVITYGROUPCONTROL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_heating_detail, LAYOUT_ACTIVITYHEATINGDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_heating_device, LAYOUT_ACTIVITYHEATINGDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_home_edit, LAYOUT_ACTIVITYHOMEEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_home_list, LAYOUT_ACTIVITYHOMELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_leak_bind, LAYOUT_ACTIVITYLEAKBIND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_leak_connect_wifi, LAYOUT_ACTIVITYLEAKCONNECTWIFI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_leak_detail, LAYOUT_ACTIVITYLEAKDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_leak_device_add, LAYOUT_ACTIVITYLEAKDEVICEADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_leak_netgate_ctrl, LAYOUT_ACTIVITYLEAKNETGATECTRL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_leak_sub_device, LAYOUT_ACTIVITYLEAKSUBDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_login_page, LAYOUT_ACTIVITYLOGINPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_maintenance, LAYOUT_ACTIVITYMAINTENANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_pou_bind, LAYOUT_ACTIVITYPOUBIND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_pou_device, LAYOUT_ACTIVITYPOUDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_rebind_fin, LAYOUT_ACTIVITYREBINDFIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_temp_copy, LAYOUT_ACTIVITYTEMPCOPY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_temp_main, LAYOUT_ACTIVITYTEMPMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_temp_scheduling_edit, LAYOUT_ACTIVITYTEMPSCHEDULINGEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_temp_scheduling_show, LAYOUT_ACTIVITYTEMPSCHEDULINGSHOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_wind_copy_schedule, LAYOUT_ACTIVITYWINDCOPYSCHEDULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_wind_device, LAYOUT_ACTIVITYWINDDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_wind_device_schedule, LAYOUT_ACTIVITYWINDDEVICESCHEDULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_wind_edit_schedule, LAYOUT_ACTIVITYWINDEDITSCHEDULE);
        // The entries follow the resource names alphabetically, just as the constant values do.
        // Keeping that order when adding a layout makes the number, the put and the helper case
        // easy to keep in step.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.device_item, LAYOUT_DEVICEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.dialog_agree, LAYOUT_DIALOGAGREE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.dialog_confirm_blue, LAYOUT_DIALOGCONFIRMBLUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.dialog_confirm_cancel, LAYOUT_DIALOGCONFIRMCANCEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.dialog_edit, LAYOUT_DIALOGEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.dialog_home_edit, LAYOUT_DIALOGHOMEEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.dialog_input, LAYOUT_DIALOGINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.dialog_kick, LAYOUT_DIALOGKICK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.dialog_notice, LAYOUT_DIALOGNOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.dialog_room_name_edit, LAYOUT_DIALOGROOMNAMEEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.dialog_wait_progress, LAYOUT_DIALOGWAITPROGRESS);
        // SparseIntArray.put overwrites an existing key, so if the same resource id were listed
        // twice, only the later internal number would survive.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.foot_add_home, LAYOUT_FOOTADDHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.fragment_bind_room, LAYOUT_FRAGMENTBINDROOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.fragment_blank, LAYOUT_FRAGMENTBLANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.fragment_change_home, LAYOUT_FRAGMENTCHANGEHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.fragment_choose_ssd, LAYOUT_FRAGMENTCHOOSESSD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.fragment_device, LAYOUT_FRAGMENTDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.fragment_device_bind_info, LAYOUT_FRAGMENTDEVICEBINDINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.fragment_device_connect_wifi, LAYOUT_FRAGMENTDEVICECONNECTWIFI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.fragment_device_item, LAYOUT_FRAGMENTDEVICEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.fragment_home_new, LAYOUT_FRAGMENTHOMENEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.fragment_leak_detail, LAYOUT_FRAGMENTLEAKDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.fragment_linkage, LAYOUT_FRAGMENTLINKAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.fragment_offline, LAYOUT_FRAGMENTOFFLINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.fragment_set_pwd, LAYOUT_FRAGMENTSETPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.fragment_setssd_pou, LAYOUT_FRAGMENTSETSSDPOU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.fragment_setting_about, LAYOUT_FRAGMENTSETTINGABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.fragment_setting_account, LAYOUT_FRAGMENTSETTINGACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.fragment_setting_bind_result, LAYOUT_FRAGMENTSETTINGBINDRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.fragment_setting_common, LAYOUT_FRAGMENTSETTINGCOMMON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.fragment_setting_email, LAYOUT_FRAGMENTSETTINGEMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.fragment_setting_holder, LAYOUT_FRAGMENTSETTINGHOLDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.fragment_setting_main, LAYOUT_FRAGMENTSETTINGMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.fragment_setting_modify_pwd, LAYOUT_FRAGMENTSETTINGMODIFYPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.fragment_setting_nickname, LAYOUT_FRAGMENTSETTINGNICKNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.fragment_setting_state, LAYOUT_FRAGMENTSETTINGSTATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.fragment_setting_temp_unit, LAYOUT_FRAGMENTSETTINGTEMPUNIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.fragment_setwifi_pou, LAYOUT_FRAGMENTSETWIFIPOU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.fragment_temp_main, LAYOUT_FRAGMENTTEMPMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.home_edit_layout, LAYOUT_HOMEEDITLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.item_bcf_dash, LAYOUT_ITEMBCFDASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.item_bws_dash, LAYOUT_ITEMBWSDASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.item_choose_ssd, LAYOUT_ITEMCHOOSESSD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.item_group_control, LAYOUT_ITEMGROUPCONTROL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.item_pou_dash, LAYOUT_ITEMPOUDASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.item_schedule, LAYOUT_ITEMSCHEDULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.item_schedule_copy, LAYOUT_ITEMSCHEDULECOPY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.item_schedule_day, LAYOUT_ITEMSCHEDULEDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.item_single_chose, LAYOUT_ITEMSINGLECHOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.item_temp_dash, LAYOUT_ITEMTEMPDASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.item_temp_dash_mian, LAYOUT_ITEMTEMPDASHMIAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.item_temp_schedule, LAYOUT_ITEMTEMPSCHEDULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.item_wind_dash, LAYOUT_ITEMWINDDASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.item_wind_fan, LAYOUT_ITEMWINDFAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.item_wind_warning, LAYOUT_ITEMWINDWARNING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.layout_action_bar, LAYOUT_LAYOUTACTIONBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.layout_action_bar_normal, LAYOUT_LAYOUTACTIONBARNORMAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.layout_percent_view, LAYOUT_LAYOUTPERCENTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.layout_pou_percent_view, LAYOUT_LAYOUTPOUPERCENTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.layout_quick_control, LAYOUT_LAYOUTQUICKCONTROL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.sub_device_item, LAYOUT_SUBDEVICEITEM);
        // This is the 109th put, matching both the capacity above and the highest constant.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.honeywellhome.waterleakage.mobilesubphone.R.layout.sub_device_item11, LAYOUT_SUBDEVICEITEM11);
    }

    /**
     * Lists the other mappers this one relies on: exactly one, the mapper from the data binding
     * library's base adapters package. A new list and a new mapper instance are built on every
     * call, and nothing is cached.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the single add that follows.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves a binding for a single root view. The path runs from resource id to internal
     * number, then a null-tag check, a choice of helper by block of fifty, and finally the
     * helper's tag comparison and construction. An unregistered layoutId returns null without
     * touching the view. A registered one throws RuntimeException for a null tag, or
     * IllegalArgumentException from the helper for the wrong tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An id from another module, or any resource this table lacks, yields 0 here and drops
        // straight to the final return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive results are registered numbers. Every constant is at least 1, so a value
        // of 0 can only mean "absent".
        if(localizedLayoutId > 0) {
            // The view is dereferenced only for registered layouts. A null view with a registered
            // id throws NullPointerException here, while a null view with an unregistered id
            // quietly returns null.
            final Object tag = view.getTag();
            if(tag == null) {
                // A null tag is rejected here, once, instead of in each helper. The helpers
                // therefore only ever see a non-null tag, and their messages never print "null".
                // The message text is the same for every layout.
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are handled in groups of 50 per helper method
            int methodIndex = (localizedLayoutId - 1) / 50;
            // Worked values for the division above: 1 gives 0, 50 gives 49 / 50 = 0, 51 gives 1,
            // 100 gives 99 / 50 = 1, 101 gives 2, and 109 gives 108 / 50 = 2. The switch has no
            // default, because no registered number produces an index above 2.
            switch(methodIndex) {
                case 0: {
                    // Internal numbers 1 to 50, from action_bar_gray through dialog_edit.
                    // bindingComponent is forwarded untouched and never read in this class, so
                    // whatever the caller supplies, null included, reaches the binding
                    // constructor.
                    return internalGetViewDataBinder0(bindingComponent, view, localizedLayoutId, tag);
                }
                case 1: {
                    // Internal numbers 51 to 100, from dialog_home_edit through item_wind_dash.
                    return internalGetViewDataBinder1(bindingComponent, view, localizedLayoutId, tag);
                }
                case 2: {
                    // Internal numbers 101 to 109, the final nine layouts.
                    return internalGetViewDataBinder2(bindingComponent, view, localizedLayoutId, tag);
                }
            }
        }
        // This line is reached only when the resource id is missing from
        // INTERNAL_LAYOUT_ID_LOOKUP. Every number from 1 to 109 has a case in the helper its block
        // selects, and each case either returns or throws.
        return null;
    }

    /**
     * Overload for a layout given as several root views. It returns null for a null or empty array
     * and for an unregistered layout. It throws RuntimeException when a registered layout's first
     * view has a null tag. No path in this method constructs a binding, so every other input also
     * gets null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // This guard runs before views[0] is indexed. Without it an empty array would throw
        // ArrayIndexOutOfBoundsException rather than return null.
        if(views == null || views.length == 0) {
            return null;
        }
        // The lookup is the same as in the single-view overload. Only the tag of views[0] is
        // examined; later elements of the array are never read.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The array itself was checked for null and emptiness, but its first element was not.
            // A null at index 0 with a registered layout throws NullPointerException here.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Goes from a root view's tag string back to the layout resource id. Example:
     * "layout/dialog_kick_0" yields R.layout.dialog_kick. Passing that id to getDataBinder gives
     * internal number 53, helper (53 - 1) / 50 = 1, and a DialogKickBindingImpl when the view
     * carries that same tag.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap would accept a null key and answer null anyway. Returning early also means a
        // null tag never triggers loading of the nested lookup class.
        if (tag == null) {
            return 0;
        }
        // The first read of InnerLayoutIdLookup.sKeys initialises that nested class and runs its
        // 109 puts; later calls reuse the filled map. Matching is exact and case-sensitive, so a
        // tag missing the "layout/" prefix or the "_0" suffix is not found.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // A miss comes back as a null Integer, which would throw NullPointerException if unboxed
        // directly. It is mapped to 0 instead, the same "unknown" value the other table uses, and
        // Android never assigns 0 as a resource id.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Maps a binding-variable id to its name through InnerBrLookup: 0 gives "_all", 1 gives
     * "model", and any other id, negative ones included, gives null, because SparseArray.get
     * returns null for absent keys.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Resolves internal numbers 1 to 50. Each case follows one pattern: it compares the tag with
     * the exact string "layout/<resource name>_0" and builds the matching binding class from the
     * given component and view on a match. Otherwise it throws IllegalArgumentException naming the
     * layout and the tag it received, so a wrong tag is an error and never a silent null.
     */
    private ViewDataBinding internalGetViewDataBinder0(DataBindingComponent bindingComponent,
          View view, int internalId, Object tag) {
        // The switch runs on the dense number from INTERNAL_LAYOUT_ID_LOOKUP, not on the resource
        // id. Adding a layout therefore means adding its constant, its put in both tables, and a
        // case in the helper that its block of fifty selects.
        switch(internalId) {
          case  LAYOUT_ACTIONBARGRAY: {
            // Putting the literal first makes equals work for any tag type. A non-String tag, such
            // as an Integer, is simply unequal and reaches the throw below instead of failing with
            // ClassCastException.
            if ("layout/action_bar_gray_0".equals(tag)) {
              // A new binding object is constructed on every call, and nothing is cached here. Two
              // calls with the same view therefore return two distinct instances.
              return new ActionBarGrayBindingImpl(bindingComponent, view);
            }
            // String concatenation renders the tag through String.valueOf. A tag such as
            // "layout/action_bar_gray_1" would appear in full after "Received: ", which shows
            // exactly how it differs from the expected string.
            throw new IllegalArgumentException("The tag for action_bar_gray is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYADDDEVICEMAIN: {
            if ("layout/activity_add_device_main_0".equals(tag)) {
              return new ActivityAddDeviceMainBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_add_device_main is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYADDDEVICEPOU: {
            if ("layout/activity_add_device_pou_0".equals(tag)) {
              return new ActivityAddDevicePouBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_add_device_pou is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYADDHOME: {
            if ("layout/activity_add_home_0".equals(tag)) {
              return new ActivityAddHomeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_add_home is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYBCFDEVICE: {
            if ("layout/activity_bcf_device_0".equals(tag)) {
              return new ActivityBcfDeviceBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_bcf_device is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYBINDDEV: {
            if ("layout/activity_bind_dev_0".equals(tag)) {
              return new ActivityBindDevBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_bind_dev is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYBINDDEVICERETURNIFNO: {
            if ("layout/activity_bind_device_return_ifno_0".equals(tag)) {
              return new ActivityBindDeviceReturnIfnoBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_bind_device_return_ifno is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYBWSDEVICE: {
            if ("layout/activity_bws_device_0".equals(tag)) {
              return new ActivityBwsDeviceBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_bws_device is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCLIENTSERVE: {
            if ("layout/activity_client_serve_0".equals(tag)) {
              return new ActivityClientServeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_client_serve is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDEVICEBINDFIN: {
            if ("layout/activity_device_bind_fin_0".equals(tag)) {
              return new ActivityDeviceBindFinBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_device_bind_fin is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDEVICEBINDINFO: {
            if ("layout/activity_device_bind_info_0".equals(tag)) {
              return new ActivityDeviceBindInfoBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_device_bind_info is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDEVICECFGFAIL: {
            if ("layout/activity_device_cfg_fail_0".equals(tag)) {
              return new ActivityDeviceCfgFailBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_device_cfg_fail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDEVICENAME: {
            if ("layout/activity_device_name_0".equals(tag)) {
              return new ActivityDeviceNameBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_device_name is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDEVICESELECTWIFI: {
            // The expected tag keeps the resource name's underscores between the letters. Only
            // this tag string has to equal the view's tag; the class name spelling plays no part
            // in the comparison.
            if ("layout/activity_device_select_w_i_f_i_0".equals(tag)) {
              return new ActivityDeviceSelectWIFIBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_device_select_w_i_f_i is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYEVENT: {
            if ("layout/activity_event_0".equals(tag)) {
              return new ActivityEventBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_event is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFORGET: {
            if ("layout/activity_forget_0".equals(tag)) {
              return new ActivityForgetBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_forget is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYGROUPCONTROL: {
            if ("layout/activity_group_control_0".equals(tag)) {
              return new ActivityGroupControlBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_group_control is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYHEATINGDETAIL: {
            if ("layout/activity_heating_detail_0".equals(tag)) {
              return new ActivityHeatingDetailBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_heating_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYHEATINGDEVICE: {
            if ("layout/activity_heating_device_0".equals(tag)) {
              return new ActivityHeatingDeviceBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_heating_device is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYHOMEEDIT: {
            if ("layout/activity_home_edit_0".equals(tag)) {
              return new ActivityHomeEditBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_home_edit is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYHOMELIST: {
            if ("layout/activity_home_list_0".equals(tag)) {
              return new ActivityHomeListBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_home_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYLEAKBIND: {
            if ("layout/activity_leak_bind_0".equals(tag)) {
              return new ActivityLeakBindBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_leak_bind is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYLEAKCONNECTWIFI: {
            if ("layout/activity_leak_connect_wifi_0".equals(tag)) {
              return new ActivityLeakConnectWifiBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_leak_connect_wifi is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYLEAKDETAIL: {
            if ("layout/activity_leak_detail_0".equals(tag)) {
              return new ActivityLeakDetailBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_leak_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYLEAKDEVICEADD: {
            if ("layout/activity_leak_device_add_0".equals(tag)) {
              return new ActivityLeakDeviceAddBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_leak_device_add is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYLEAKNETGATECTRL: {
            if ("layout/activity_leak_netgate_ctrl_0".equals(tag)) {
              return new ActivityLeakNetgateCtrlBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_leak_netgate_ctrl is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYLEAKSUBDEVICE: {
            if ("layout/activity_leak_sub_device_0".equals(tag)) {
              return new ActivityLeakSubDeviceBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_leak_sub_device is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYLOGINPAGE: {
            if ("layout/activity_login_page_0".equals(tag)) {
              return new ActivityLoginPageBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_login_page is invalid. Received: " + tag);
          }
          // Case labels refer to the constants, so this case runs for internal number 29. The
          // order of cases inside a switch does not affect the result; what matters is that the
          // case sits in the helper its number selects.
          case  LAYOUT_ACTIVITYMAIN: {
            if ("layout/activity_main_0".equals(tag)) {
              return new ActivityMainBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMAINTENANCE: {
            if ("layout/activity_maintenance_0".equals(tag)) {
              return new ActivityMaintenanceBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_maintenance is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPOUBIND: {
            if ("layout/activity_pou_bind_0".equals(tag)) {
              return new ActivityPouBindBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_pou_bind is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPOUDEVICE: {
            if ("layout/activity_pou_device_0".equals(tag)) {
              return new ActivityPouDeviceBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_pou_device is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYREBINDFIN: {
            if ("layout/activity_rebind_fin_0".equals(tag)) {
              return new ActivityRebindFinBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_rebind_fin is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYREGISTER: {
            if ("layout/activity_register_0".equals(tag)) {
              return new ActivityRegisterBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSETTING: {
            if ("layout/activity_setting_0".equals(tag)) {
              return new ActivitySettingBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSPLASH: {
            if ("layout/activity_splash_0".equals(tag)) {
              return new ActivitySplashBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYTEMPCOPY: {
            if ("layout/activity_temp_copy_0".equals(tag)) {
              return new ActivityTempCopyBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_temp_copy is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYTEMPMAIN: {
            if ("layout/activity_temp_main_0".equals(tag)) {
              return new ActivityTempMainBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_temp_main is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYTEMPSCHEDULINGEDIT: {
            if ("layout/activity_temp_scheduling_edit_0".equals(tag)) {
              return new ActivityTempSchedulingEditBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_temp_scheduling_edit is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYTEMPSCHEDULINGSHOW: {
            if ("layout/activity_temp_scheduling_show_0".equals(tag)) {
              return new ActivityTempSchedulingShowBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_temp_scheduling_show is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYWINDCOPYSCHEDULE: {
            if ("layout/activity_wind_copy_schedule_0".equals(tag)) {
              return new ActivityWindCopyScheduleBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_wind_copy_schedule is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYWINDDEVICE: {
            if ("layout/activity_wind_device_0".equals(tag)) {
              return new ActivityWindDeviceBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_wind_device is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYWINDDEVICESCHEDULE: {
            if ("layout/activity_wind_device_schedule_0".equals(tag)) {
              return new ActivityWindDeviceScheduleBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_wind_device_schedule is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYWINDEDITSCHEDULE: {
            if ("layout/activity_wind_edit_schedule_0".equals(tag)) {
              return new ActivityWindEditScheduleBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_wind_edit_schedule is invalid. Received: " + tag);
          }
          case  LAYOUT_DEVICEITEM: {
            if ("layout/device_item_0".equals(tag)) {
              return new DeviceItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for device_item is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGAGREE: {
            if ("layout/dialog_agree_0".equals(tag)) {
              return new DialogAgreeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_agree is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGCONFIRM: {
            if ("layout/dialog_confirm_0".equals(tag)) {
              return new DialogConfirmBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGCONFIRMBLUE: {
            if ("layout/dialog_confirm_blue_0".equals(tag)) {
              return new DialogConfirmBlueBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_confirm_blue is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGCONFIRMCANCEL: {
            if ("layout/dialog_confirm_cancel_0".equals(tag)) {
              return new DialogConfirmCancelBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_confirm_cancel is invalid. Received: " + tag);
          }
          // Number 50, the last case of this helper. The next layout in the sequence,
          // dialog_home_edit, is handled by internalGetViewDataBinder1.
          case  LAYOUT_DIALOGEDIT: {
            if ("layout/dialog_edit_0".equals(tag)) {
              return new DialogEditBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_edit is invalid. Received: " + tag);
          }
        }
        // This is reached only for a number that has no case here. getDataBinder sends this helper
        // only 1 to 50, all of which have cases, so that call path never ends on this line.
        return null;
    }

    /**
     * Applies the same per-case pattern to internal numbers 51 to 100, from dialog_home_edit
     * through item_wind_dash. A number below 51 or above 100 matches no case here and returns
     * null.
     */
    private ViewDataBinding internalGetViewDataBinder1(DataBindingComponent bindingComponent,
          View view, int internalId, Object tag) {
        switch(internalId) {
          case  LAYOUT_DIALOGHOMEEDIT: {
            if ("layout/dialog_home_edit_0".equals(tag)) {
              return new DialogHomeEditBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_home_edit is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGINPUT: {
            if ("layout/dialog_input_0".equals(tag)) {
              return new DialogInputBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGKICK: {
            if ("layout/dialog_kick_0".equals(tag)) {
              return new DialogKickBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_kick is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGLOADING: {
            if ("layout/dialog_loading_0".equals(tag)) {
              return new DialogLoadingBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGNOTICE: {
            if ("layout/dialog_notice_0".equals(tag)) {
              return new DialogNoticeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_notice is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGROOMNAMEEDIT: {
            if ("layout/dialog_room_name_edit_0".equals(tag)) {
              return new DialogRoomNameEditBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_room_name_edit is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGWAITPROGRESS: {
            if ("layout/dialog_wait_progress_0".equals(tag)) {
              return new DialogWaitProgressBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_wait_progress is invalid. Received: " + tag);
          }
          case  LAYOUT_FOOTADDHOME: {
            if ("layout/foot_add_home_0".equals(tag)) {
              return new FootAddHomeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for foot_add_home is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBINDROOM: {
            if ("layout/fragment_bind_room_0".equals(tag)) {
              return new FragmentBindRoomBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_bind_room is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBLANK: {
            if ("layout/fragment_blank_0".equals(tag)) {
              return new FragmentBlankBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_blank is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCHANGEHOME: {
            if ("layout/fragment_change_home_0".equals(tag)) {
              return new FragmentChangeHomeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_change_home is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCHOOSESSD: {
            if ("layout/fragment_choose_ssd_0".equals(tag)) {
              return new FragmentChooseSsdBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_choose_ssd is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDEVICE: {
            if ("layout/fragment_device_0".equals(tag)) {
              return new FragmentDeviceBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_device is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDEVICEBINDINFO: {
            if ("layout/fragment_device_bind_info_0".equals(tag)) {
              return new FragmentDeviceBindInfoBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_device_bind_info is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDEVICECONNECTWIFI: {
            if ("layout/fragment_device_connect_wifi_0".equals(tag)) {
              return new FragmentDeviceConnectWifiBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_device_connect_wifi is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDEVICEITEM: {
            if ("layout/fragment_device_item_0".equals(tag)) {
              return new FragmentDeviceItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_device_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHOME: {
            // Tags are compared whole, so "layout/fragment_home_new_0" never satisfies this case
            // even though it begins with the same text. That tag is handled by the next case, for
            // number 68.
            if ("layout/fragment_home_0".equals(tag)) {
              return new FragmentHomeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHOMENEW: {
            if ("layout/fragment_home_new_0".equals(tag)) {
              return new FragmentHomeNewBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLEAKDETAIL: {
            if ("layout/fragment_leak_detail_0".equals(tag)) {
              return new FragmentLeakDetailBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_leak_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLINKAGE: {
            if ("layout/fragment_linkage_0".equals(tag)) {
              return new FragmentLinkageBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_linkage is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTOFFLINE: {
            if ("layout/fragment_offline_0".equals(tag)) {
              return new FragmentOfflineBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_offline is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSETPWD: {
            if ("layout/fragment_set_pwd_0".equals(tag)) {
              return new FragmentSetPwdBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_set_pwd is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSETSSDPOU: {
            if ("layout/fragment_setssd_pou_0".equals(tag)) {
              return new FragmentSetssdPouBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_setssd_pou is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSETTINGABOUT: {
            if ("layout/fragment_setting_about_0".equals(tag)) {
              return new FragmentSettingAboutBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_setting_about is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSETTINGACCOUNT: {
            if ("layout/fragment_setting_account_0".equals(tag)) {
              return new FragmentSettingAccountBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_setting_account is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSETTINGBINDRESULT: {
            if ("layout/fragment_setting_bind_result_0".equals(tag)) {
              return new FragmentSettingBindResultBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_setting_bind_result is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSETTINGCOMMON: {
            if ("layout/fragment_setting_common_0".equals(tag)) {
              return new FragmentSettingCommonBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_setting_common is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSETTINGEMAIL: {
            if ("layout/fragment_setting_email_0".equals(tag)) {
              return new FragmentSettingEmailBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_setting_email is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSETTINGHOLDER: {
            if ("layout/fragment_setting_holder_0".equals(tag)) {
              return new FragmentSettingHolderBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_setting_holder is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSETTINGMAIN: {
            if ("layout/fragment_setting_main_0".equals(tag)) {
              return new FragmentSettingMainBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_setting_main is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSETTINGMODIFYPWD: {
            if ("layout/fragment_setting_modify_pwd_0".equals(tag)) {
              return new FragmentSettingModifyPwdBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_setting_modify_pwd is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSETTINGNICKNAME: {
            if ("layout/fragment_setting_nickname_0".equals(tag)) {
              return new FragmentSettingNicknameBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_setting_nickname is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSETTINGSTATE: {
            if ("layout/fragment_setting_state_0".equals(tag)) {
              return new FragmentSettingStateBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_setting_state is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSETTINGTEMPUNIT: {
            if ("layout/fragment_setting_temp_unit_0".equals(tag)) {
              return new FragmentSettingTempUnitBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_setting_temp_unit is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSETWIFIPOU: {
            if ("layout/fragment_setwifi_pou_0".equals(tag)) {
              return new FragmentSetwifiPouBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_setwifi_pou is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTEMPMAIN: {
            if ("layout/fragment_temp_main_0".equals(tag)) {
              return new FragmentTempMainBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_temp_main is invalid. Received: " + tag);
          }
          case  LAYOUT_HOMEEDITLAYOUT: {
            if ("layout/home_edit_layout_0".equals(tag)) {
              return new HomeEditLayoutBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for home_edit_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMBCFDASH: {
            if ("layout/item_bcf_dash_0".equals(tag)) {
              return new ItemBcfDashBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_bcf_dash is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMBWSDASH: {
            if ("layout/item_bws_dash_0".equals(tag)) {
              return new ItemBwsDashBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_bws_dash is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCHOOSESSD: {
            if ("layout/item_choose_ssd_0".equals(tag)) {
              return new ItemChooseSsdBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_choose_ssd is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMGROUPCONTROL: {
            if ("layout/item_group_control_0".equals(tag)) {
              return new ItemGroupControlBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_group_control is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPOUDASH: {
            if ("layout/item_pou_dash_0".equals(tag)) {
              return new ItemPouDashBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_pou_dash is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSCHEDULE: {
            if ("layout/item_schedule_0".equals(tag)) {
              return new ItemScheduleBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_schedule is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSCHEDULECOPY: {
            if ("layout/item_schedule_copy_0".equals(tag)) {
              return new ItemScheduleCopyBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_schedule_copy is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSCHEDULEDAY: {
            if ("layout/item_schedule_day_0".equals(tag)) {
              return new ItemScheduleDayBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_schedule_day is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSINGLECHOSE: {
            if ("layout/item_single_chose_0".equals(tag)) {
              return new ItemSingleChoseBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_single_chose is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMTEMPDASH: {
            if ("layout/item_temp_dash_0".equals(tag)) {
              return new ItemTempDashBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_temp_dash is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMTEMPDASHMIAN: {
            if ("layout/item_temp_dash_mian_0".equals(tag)) {
              return new ItemTempDashMianBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_temp_dash_mian is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMTEMPSCHEDULE: {
            if ("layout/item_temp_schedule_0".equals(tag)) {
              return new ItemTempScheduleBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_temp_schedule is invalid. Received: " + tag);
          }
          // Number 100, the last case of this helper. Number 101 goes to
          // internalGetViewDataBinder2.
          case  LAYOUT_ITEMWINDDASH: {
            if ("layout/item_wind_dash_0".equals(tag)) {
              return new ItemWindDashBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_wind_dash is invalid. Received: " + tag);
          }
        }
        // Reached only for numbers outside 51 to 100. getDataBinder never sends such numbers here.
        return null;
    }

    /**
     * Handles the remaining nine numbers, 101 to 109. A new layout numbered anywhere from 110 to
     * 150 would need its case added in this method.
     */
    private ViewDataBinding internalGetViewDataBinder2(DataBindingComponent bindingComponent,
          View view, int internalId, Object tag) {
        switch(internalId) {
          case  LAYOUT_ITEMWINDFAN: {
            if ("layout/item_wind_fan_0".equals(tag)) {
              return new ItemWindFanBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_wind_fan is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMWINDWARNING: {
            if ("layout/item_wind_warning_0".equals(tag)) {
              return new ItemWindWarningBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_wind_warning is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTACTIONBAR: {
            if ("layout/layout_action_bar_0".equals(tag)) {
              return new LayoutActionBarBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_action_bar is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTACTIONBARNORMAL: {
            if ("layout/layout_action_bar_normal_0".equals(tag)) {
              return new LayoutActionBarNormalBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_action_bar_normal is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTPERCENTVIEW: {
            if ("layout/layout_percent_view_0".equals(tag)) {
              return new LayoutPercentViewBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_percent_view is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTPOUPERCENTVIEW: {
            if ("layout/layout_pou_percent_view_0".equals(tag)) {
              return new LayoutPouPercentViewBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_pou_percent_view is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTQUICKCONTROL: {
            if ("layout/layout_quick_control_0".equals(tag)) {
              return new LayoutQuickControlBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_quick_control is invalid. Received: " + tag);
          }
          case  LAYOUT_SUBDEVICEITEM: {
            // Equality keeps sub_device_item and sub_device_item11 apart: the tag
            // "layout/sub_device_item11_0" fails this comparison and is matched only by the case
            // for number 109.
            if ("layout/sub_device_item_0".equals(tag)) {
              return new SubDeviceItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for sub_device_item is invalid. Received: " + tag);
          }
          case  LAYOUT_SUBDEVICEITEM11: {
            if ("layout/sub_device_item11_0".equals(tag)) {
              return new SubDeviceItem11BindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for sub_device_item11 is invalid. Received: " + tag);
          }
        }
        // Reached only for numbers outside 101 to 109, which getDataBinder never sends to this
        // helper.
        return null;
    }

    /**
     * Holds the tag-to-resource-id map in its own nested class, so the map is filled when
     * getLayoutId first reads it rather than when the outer class initialises. Its keys are the
     * same strings the helper cases compare against. Editing a key here without editing the
     * matching case string changes which tags getLayoutId recognises without changing which tags
     * getDataBinder accepts.
     */
    private static class InnerLayoutIdLookup {
        /**
         * One entry per registered layout, 109 in all. HashMap.put replaces the value for a
         * repeated key, so two layouts given the same tag string would leave only the later id
         * reachable.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(109);

        static {
            // Each key is "layout/" followed by the resource name and then "_0". Each value is the
            // R.layout id that INTERNAL_LAYOUT_ID_LOOKUP also holds as a key, so a tag found here
            // always leads to a positive internal number there.
            sKeys.put("layout/action_bar_gray_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.action_bar_gray);
            sKeys.put("layout/activity_add_device_main_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_add_device_main);
            sKeys.put("layout/activity_add_device_pou_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_add_device_pou);
            sKeys.put("layout/activity_add_home_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_add_home);
            sKeys.put("layout/activity_bcf_device_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_bcf_device);
            sKeys.put("layout/activity_bind_dev_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_bind_dev);
            sKeys.put("layout/activity_bind_device_return_ifno_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_bind_device_return_ifno);
            sKeys.put("layout/activity_bws_device_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_bws_device);
            sKeys.put("layout/activity_client_serve_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_client_serve);
            sKeys.put("layout/activity_device_bind_fin_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_device_bind_fin);
            sKeys.put("layout/activity_device_bind_info_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_device_bind_info);
            sKeys.put("layout/activity_device_cfg_fail_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_device_cfg_fail);
            sKeys.put("layout/activity_device_name_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_device_name);
            sKeys.put("layout/activity_device_select_w_i_f_i_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_device_select_w_i_f_i);
            sKeys.put("layout/activity_event_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_event);
            sKeys.put("layout/activity_forget_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_forget);
            sKeys.put("layout/activity_group_control_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_group_control);
            sKeys.put("layout/activity_heating_detail_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_heating_detail);
            sKeys.put("layout/activity_heating_device_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_heating_device);
            sKeys.put("layout/activity_home_edit_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_home_edit);
            sKeys.put("layout/activity_home_list_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_home_list);
            sKeys.put("layout/activity_leak_bind_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_leak_bind);
            sKeys.put("layout/activity_leak_connect_wifi_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_leak_connect_wifi);
            sKeys.put("layout/activity_leak_detail_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_leak_detail);
            sKeys.put("layout/activity_leak_device_add_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_leak_device_add);
            sKeys.put("layout/activity_leak_netgate_ctrl_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_leak_netgate_ctrl);
            sKeys.put("layout/activity_leak_sub_device_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_leak_sub_device);
            sKeys.put("layout/activity_login_page_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_login_page);
            sKeys.put("layout/activity_main_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_main);
            sKeys.put("layout/activity_maintenance_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_maintenance);
            sKeys.put("layout/activity_pou_bind_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_pou_bind);
            sKeys.put("layout/activity_pou_device_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_pou_device);
            sKeys.put("layout/activity_rebind_fin_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_rebind_fin);
            sKeys.put("layout/activity_register_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_register);
            sKeys.put("layout/activity_setting_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_setting);
            sKeys.put("layout/activity_splash_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_splash);
            sKeys.put("layout/activity_temp_copy_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_temp_copy);
            sKeys.put("layout/activity_temp_main_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_temp_main);
            sKeys.put("layout/activity_temp_scheduling_edit_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_temp_scheduling_edit);
            sKeys.put("layout/activity_temp_scheduling_show_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_temp_scheduling_show);
            sKeys.put("layout/activity_wind_copy_schedule_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_wind_copy_schedule);
            sKeys.put("layout/activity_wind_device_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_wind_device);
            sKeys.put("layout/activity_wind_device_schedule_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_wind_device_schedule);
            sKeys.put("layout/activity_wind_edit_schedule_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_wind_edit_schedule);
            sKeys.put("layout/device_item_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.device_item);
            sKeys.put("layout/dialog_agree_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.dialog_agree);
            sKeys.put("layout/dialog_confirm_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.dialog_confirm);
            sKeys.put("layout/dialog_confirm_blue_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.dialog_confirm_blue);
            sKeys.put("layout/dialog_confirm_cancel_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.dialog_confirm_cancel);
            sKeys.put("layout/dialog_edit_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.dialog_edit);
            sKeys.put("layout/dialog_home_edit_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.dialog_home_edit);
            sKeys.put("layout/dialog_input_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.dialog_input);
            sKeys.put("layout/dialog_kick_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.dialog_kick);
            sKeys.put("layout/dialog_loading_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.dialog_loading);
            sKeys.put("layout/dialog_notice_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.dialog_notice);
            sKeys.put("layout/dialog_room_name_edit_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.dialog_room_name_edit);
            sKeys.put("layout/dialog_wait_progress_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.dialog_wait_progress);
            sKeys.put("layout/foot_add_home_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.foot_add_home);
            sKeys.put("layout/fragment_bind_room_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.fragment_bind_room);
            sKeys.put("layout/fragment_blank_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.fragment_blank);
            sKeys.put("layout/fragment_change_home_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.fragment_change_home);
            sKeys.put("layout/fragment_choose_ssd_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.fragment_choose_ssd);
            sKeys.put("layout/fragment_device_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.fragment_device);
            sKeys.put("layout/fragment_device_bind_info_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.fragment_device_bind_info);
            sKeys.put("layout/fragment_device_connect_wifi_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.fragment_device_connect_wifi);
            sKeys.put("layout/fragment_device_item_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.fragment_device_item);
            sKeys.put("layout/fragment_home_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.fragment_home);
            sKeys.put("layout/fragment_home_new_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.fragment_home_new);
            sKeys.put("layout/fragment_leak_detail_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.fragment_leak_detail);
            sKeys.put("layout/fragment_linkage_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.fragment_linkage);
            sKeys.put("layout/fragment_offline_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.fragment_offline);
            sKeys.put("layout/fragment_set_pwd_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.fragment_set_pwd);
            sKeys.put("layout/fragment_setssd_pou_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.fragment_setssd_pou);
            sKeys.put("layout/fragment_setting_about_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.fragment_setting_about);
            sKeys.put("layout/fragment_setting_account_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.fragment_setting_account);
            sKeys.put("layout/fragment_setting_bind_result_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.fragment_setting_bind_result);
            sKeys.put("layout/fragment_setting_common_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.fragment_setting_common);
            sKeys.put("layout/fragment_setting_email_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.fragment_setting_email);
            sKeys.put("layout/fragment_setting_holder_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.fragment_setting_holder);
            sKeys.put("layout/fragment_setting_main_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.fragment_setting_main);
            sKeys.put("layout/fragment_setting_modify_pwd_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.fragment_setting_modify_pwd);
            sKeys.put("layout/fragment_setting_nickname_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.fragment_setting_nickname);
            sKeys.put("layout/fragment_setting_state_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.fragment_setting_state);
            sKeys.put("layout/fragment_setting_temp_unit_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.fragment_setting_temp_unit);
            sKeys.put("layout/fragment_setwifi_pou_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.fragment_setwifi_pou);
            sKeys.put("layout/fragment_temp_main_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.fragment_temp_main);
            sKeys.put("layout/home_edit_layout_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.home_edit_layout);
            sKeys.put("layout/item_bcf_dash_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.item_bcf_dash);
            sKeys.put("layout/item_bws_dash_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.item_bws_dash);
            sKeys.put("layout/item_choose_ssd_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.item_choose_ssd);
            sKeys.put("layout/item_group_control_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.item_group_control);
            sKeys.put("layout/item_pou_dash_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.item_pou_dash);
            sKeys.put("layout/item_schedule_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.item_schedule);
            sKeys.put("layout/item_schedule_copy_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.item_schedule_copy);
            sKeys.put("layout/item_schedule_day_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.item_schedule_day);
            sKeys.put("layout/item_single_chose_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.item_single_chose);
            sKeys.put("layout/item_temp_dash_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.item_temp_dash);
            sKeys.put("layout/item_temp_dash_mian_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.item_temp_dash_mian);
            sKeys.put("layout/item_temp_schedule_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.item_temp_schedule);
            sKeys.put("layout/item_wind_dash_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.item_wind_dash);
            sKeys.put("layout/item_wind_fan_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.item_wind_fan);
            sKeys.put("layout/item_wind_warning_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.item_wind_warning);
            sKeys.put("layout/layout_action_bar_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.layout_action_bar);
            sKeys.put("layout/layout_action_bar_normal_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.layout_action_bar_normal);
            sKeys.put("layout/layout_percent_view_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.layout_percent_view);
            sKeys.put("layout/layout_pou_percent_view_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.layout_pou_percent_view);
            sKeys.put("layout/layout_quick_control_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.layout_quick_control);
            sKeys.put("layout/sub_device_item_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.sub_device_item);
            // This is the last of the 109 entries, paired with internal number 109 through the
            // shared resource id.
            sKeys.put("layout/sub_device_item11_0", com.honeywellhome.waterleakage.mobilesubphone.R.layout.sub_device_item11);
        }
    }

    /**
     * Names for binding-variable ids, read only by convertBrIdToString. Like InnerLayoutIdLookup,
     * it is loaded on first use. It knows only two ids, numbered densely from 0.
     */
    private static class InnerBrLookup {
        /**
         * The capacity of 2 matches the two puts below.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            // Id 1 maps to "model". Any id other than 0 or 1 has no entry here and comes back from
            // convertBrIdToString as null.
            sKeys.put(1, "model");
        }
    }
}
