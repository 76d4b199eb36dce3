/*
 * Lets the user edit and save five numbered schedule groups for one device. Each group has a
 * DzType picked from a four-entry bottom list, an Hz time and an Fz time, an on/off switch for
 * each, and seven day toggles that are visible only for type "Z". initView reads the device from
 * the launching intent and asks the presenter for its stored groups, and GetDeviceFhDataSuccess
 * copies each returned record into the fields and views of the group named by its Zuhao. The
 * String fields such as DzType1, Hztime1, IsHz1 and IsXq1 are the shared state that saving reads:
 * switch listeners, day-toggle clicks, picker callbacks, the type list and the load callback all
 * write them, and the save case turns them into five maps sent under "autolist". Time pickers are
 * built on first tap and cached, and the presenter reports back through the DingshifenheView
 * callbacks, which clear the loading state for the save and read requests.
 */
package com.landavan.smarthome.ui.devices;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lxj.xpopup.XPopup;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.GetDeviceFhDataBean;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.landavan.smarthome.utils.TimeUtils;
import com.softgarden.baselibrary.utils.ToastUtil;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class DingshifenheActivity extends BaseActivity<DingshifenhePrensenter> implements DingshifenheView {
    /**
     * Right-hand header container. initView sets it to GONE, so the screen shows no right-hand
     * header action.
     */
    @BindView(R.id.view_right)
    FrameLayout viewRight;
    /**
     * The ten zuN rows from here down are the tap targets for the Fz and Hz times of groups 1 to
     * 5. Each row opens a date-and-time picker or a time-only picker depending on that group's
     * DzType, or shows a toast if no type is set yet.
     */
    @BindView(R.id.ll_zu1_fenzha)
    LinearLayout llZu1Fenzha;
    @BindView(R.id.ll_zu1_hezha)
    LinearLayout llZu1Hezha;
    @BindView(R.id.ll_zu2_fenzha)
    LinearLayout llZu2Fenzha;
    @BindView(R.id.ll_zu2_hezha)
    LinearLayout llZu2Hezha;
    @BindView(R.id.ll_zu3_fenzha)
    LinearLayout llZu3Fenzha;
    @BindView(R.id.ll_zu3_hezha)
    LinearLayout llZu3Hezha;
    @BindView(R.id.ll_zu4_fenzha)
    LinearLayout llZu4Fenzha;
    @BindView(R.id.ll_zu4_hezha)
    LinearLayout llZu4Hezha;
    @BindView(R.id.ll_zu5_fenzha)
    LinearLayout llZu5Fenzha;
    @BindView(R.id.ll_zu5_hezha)
    LinearLayout llZu5Hezha;
    /**
     * Outer content layout bound from the layout file.
     */
    @BindView(R.id.llcontent)
    LinearLayout llcontent;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.btn_zhaoceshuju)
    Button btnZhaoceshuju;
    /**
     * Group 1 controls. sbHezha mirrors into IsHz1 and sbFenzhaTime into IsFz1, while tvHezhaTime
     * and tvFenzhaTime display Hztime1 and Fztime1. Groups 2 to 5 repeat these four views with a
     * numeric suffix.
     */
    @BindView(R.id.sb_hezha)
    SwitchButton sbHezha;
    @BindView(R.id.tv_hezha_time)
    TextView tvHezhaTime;
    @BindView(R.id.sb_fenzha_time)
    SwitchButton sbFenzhaTime;
    @BindView(R.id.tv_fenzha_time)
    TextView tvFenzhaTime;
    /**
     * Group 2 controls, paired by suffix: tvHezhaTime2 with sbHezha2, and tvFenzhaTime2 with
     * sbFenzhaTime2.
     */
    @BindView(R.id.tv_hezha_time2)
    TextView tvHezhaTime2;
    @BindView(R.id.sb_hezha2)
    SwitchButton sbHezha2;
    @BindView(R.id.sb_fenzha_time2)
    SwitchButton sbFenzhaTime2;
    @BindView(R.id.tv_fenzha_time2)
    TextView tvFenzhaTime2;
    /**
     * Group 3 controls, paired the same way and backed by Hztime3, Fztime3, IsHz3 and IsFz3.
     */
    @BindView(R.id.tv_hezha_time3)
    TextView tvHezhaTime3;
    @BindView(R.id.sb_hezha3)
    SwitchButton sbHezha3;
    @BindView(R.id.sb_fenzha_time3)
    SwitchButton sbFenzhaTime3;
    @BindView(R.id.tv_fenzha_time3)
    TextView tvFenzhaTime3;
    /**
     * Group 4 controls, backed by Hztime4, Fztime4, IsHz4 and IsFz4.
     */
    @BindView(R.id.tv_hezha_time4)
    TextView tvHezhaTime4;
    @BindView(R.id.sb_hezha4)
    SwitchButton sbHezha4;
    @BindView(R.id.sb_fenzha_time4)
    SwitchButton sbFenzhaTime4;
    @BindView(R.id.tv_fenzha_time4)
    TextView tvFenzhaTime4;
    /**
     * Group 5 controls, backed by Hztime5, Fztime5, IsHz5 and IsFz5.
     */
    @BindView(R.id.tv_hezha_time5)
    TextView tvHezhaTime5;
    @BindView(R.id.sb_hezha5)
    SwitchButton sbHezha5;
    @BindView(R.id.sb_fenzha_time5)
    SwitchButton sbFenzhaTime5;
    @BindView(R.id.tv_fenzha_time5)
    TextView tvFenzhaTime5;
    /**
     * Labels that show the DzType of groups 1 to 5. Tapping one opens the four-entry bottom list,
     * and the chosen entry's text is written back into that label. The load callback also writes
     * these labels.
     */
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.type2)
    TextView type2;
    @BindView(R.id.type3)
    TextView type3;
    @BindView(R.id.type4)
    TextView type4;
    @BindView(R.id.type5)
    TextView type5;
    /**
     * Each group sits in a collapsible section. The llDingshifenheN header is the tap target, the
     * matching Content layout is the part that is animated away or back, and ivDingshifenheN
     * switches between down and up arrows. isOpenfebhezhaN holds whether the section is open.
     */
    @BindView(R.id.ll_dingshifenhe1)
    LinearLayout llDingshifenhe1;
    @BindView(R.id.ll_dingshifenhe1_content)
    LinearLayout llDingshifenhe1Content;
    @BindView(R.id.iv_dingshifenhe1)
    ImageView ivDingshifenhe1;
    @BindView(R.id.ll_dingshifenhe2)
    LinearLayout llDingshifenhe2;
    @BindView(R.id.ll_dingshifenhe2_content)
    LinearLayout llDingshifenhe2Content;
    @BindView(R.id.iv_dingshifenhe2)
    ImageView ivDingshifenhe2;
    @BindView(R.id.ll_dingshifenhe3)
    LinearLayout llDingshifenhe3;
    @BindView(R.id.ll_dingshifenhe3_content)
    LinearLayout llDingshifenhe3Content;
    @BindView(R.id.iv_dingshifenhe3)
    ImageView ivDingshifenhe3;
    @BindView(R.id.ll_dingshifenhe4)
    LinearLayout llDingshifenhe4;
    @BindView(R.id.ll_dingshifenhe4_content)
    LinearLayout llDingshifenhe4Content;
    @BindView(R.id.iv_dingshifenhe4)
    ImageView ivDingshifenhe4;
    @BindView(R.id.ll_dingshifenhe5)
    LinearLayout llDingshifenhe5;
    @BindView(R.id.ll_dingshifenhe5_content)
    LinearLayout llDingshifenhe5Content;
    @BindView(R.id.iv_dingshifenhe5)
    ImageView ivDingshifenhe5;
    /**
     * Seven day toggles for group 1, numbered 1 to 7 to match the IsXq1 to IsXq7 keys sent on
     * save. Each tap flips the background drawable and the matching IsXq field.
     */
    @BindView(R.id.tv_xingqi1)
    TextView tvXingqi1;
    @BindView(R.id.tv_xingqi2)
    TextView tvXingqi2;
    @BindView(R.id.tv_xingqi3)
    TextView tvXingqi3;
    @BindView(R.id.tv_xingqi4)
    TextView tvXingqi4;
    @BindView(R.id.tv_xingqi5)
    TextView tvXingqi5;
    @BindView(R.id.tv_xingqi6)
    TextView tvXingqi6;
    @BindView(R.id.tv_xingqi7)
    TextView tvXingqi7;
    /**
     * Container of the group 1 day toggles. It is visible only while DzType1 is "Z", both after a
     * pick from the type list and after a load.
     */
    @BindView(R.id.ll_zhouqi1)
    LinearLayout llZhouqi1;
    /**
     * Day toggles for group 2, backing IsXq1zu2 to IsXq7zu2. llZhouqi2 below wraps them and
     * follows DzType2 in the same way.
     */
    @BindView(R.id.tv_xingqi1_zu2)
    TextView tvXingqi1Zu2;
    @BindView(R.id.tv_xingqi2_zu2)
    TextView tvXingqi2Zu2;
    @BindView(R.id.tv_xingqi3_zu2)
    TextView tvXingqi3Zu2;
    @BindView(R.id.tv_xingqi4_zu2)
    TextView tvXingqi4Zu2;
    @BindView(R.id.tv_xingqi5_zu2)
    TextView tvXingqi5Zu2;
    @BindView(R.id.tv_xingqi6_zu2)
    TextView tvXingqi6Zu2;
    @BindView(R.id.tv_xingqi7_zu2)
    TextView tvXingqi7Zu2;
    @BindView(R.id.ll_zhouqi2)
    LinearLayout llZhouqi2;
    /**
     * Day toggles for group 3, backing IsXq1zu3 to IsXq7zu3. Their container llZhouqi3 follows
     * DzType3.
     */
    @BindView(R.id.tv_xingqi1_zu3)
    TextView tvXingqi1Zu3;
    @BindView(R.id.tv_xingqi2_zu3)
    TextView tvXingqi2Zu3;
    @BindView(R.id.tv_xingqi3_zu3)
    TextView tvXingqi3Zu3;
    @BindView(R.id.tv_xingqi4_zu3)
    TextView tvXingqi4Zu3;
    @BindView(R.id.tv_xingqi5_zu3)
    TextView tvXingqi5Zu3;
    @BindView(R.id.tv_xingqi6_zu3)
    TextView tvXingqi6Zu3;
    @BindView(R.id.tv_xingqi7_zu3)
    TextView tvXingqi7Zu3;
    @BindView(R.id.ll_zhouqi3)
    LinearLayout llZhouqi3;
    /**
     * Day toggles for group 4, backing IsXq1zu4 to IsXq7zu4. Their container llZhouqi4 follows
     * DzType4.
     */
    @BindView(R.id.tv_xingqi1_zu4)
    TextView tvXingqi1Zu4;
    @BindView(R.id.tv_xingqi2_zu4)
    TextView tvXingqi2Zu4;
    @BindView(R.id.tv_xingqi3_zu4)
    TextView tvXingqi3Zu4;
    @BindView(R.id.tv_xingqi4_zu4)
    TextView tvXingqi4Zu4;
    @BindView(R.id.tv_xingqi5_zu4)
    TextView tvXingqi5Zu4;
    @BindView(R.id.tv_xingqi6_zu4)
    TextView tvXingqi6Zu4;
    @BindView(R.id.tv_xingqi7_zu4)
    TextView tvXingqi7Zu4;
    @BindView(R.id.ll_zhouqi4)
    LinearLayout llZhouqi4;
    /**
     * Day toggles for group 5, backing IsXq1zu5 to IsXq7zu5. Their container llZhouqi5 follows
     * DzType5.
     */
    @BindView(R.id.tv_xingqi1_zu5)
    TextView tvXingqi1Zu5;
    @BindView(R.id.tv_xingqi2_zu5)
    TextView tvXingqi2Zu5;
    @BindView(R.id.tv_xingqi3_zu5)
    TextView tvXingqi3Zu5;
    @BindView(R.id.tv_xingqi4_zu5)
    TextView tvXingqi4Zu5;
    @BindView(R.id.tv_xingqi5_zu5)
    TextView tvXingqi5Zu5;
    @BindView(R.id.tv_xingqi6_zu5)
    TextView tvXingqi6Zu5;
    @BindView(R.id.tv_xingqi7_zu5)
    TextView tvXingqi7Zu5;
    @BindView(R.id.ll_zhouqi5)
    LinearLayout llZhouqi5;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    /**
     * Device passed in the launching intent under the key "MyDeviceListModule". Unlike its
     * neighbours it is not bound from the layout. Its device code is the SN of every saved group
     * and the first argument of the load and read requests.
     */
    MyDeviceListModule deviceInfoBean;
    /**
     * Back arrow. Its click finishes the activity without saving.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Header title, set from R.string.dingshifenhezha in initView.
     */
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * IsHz flag for each group: "1" when its Hz switch is on, "0" when off. The switch listeners
     * in initData and the load callback write it, and the save map sends it under IsHz.
     */
    private String IsHz1 = "0";
    private String IsHz2 = "0";
    private String IsHz3 = "0";
    private String IsHz4 = "0";
    private String IsHz5 = "0";
    /**
     * IsFz flag for each group, with the same "1"/"0" encoding, tied to the sbFenzhaTime switches
     * and sent under IsFz.
     */
    private String IsFz1 = "0";
    private String IsFz2 = "0";
    private String IsFz3 = "0";
    private String IsFz4 = "0";
    private String IsFz5 = "0";
    /**
     * Whether each group's section is currently expanded. It starts true, so the first tap on a
     * header collapses that section.
     */
    private boolean isOpenfebhezha1 = true;
    private boolean isOpenfebhezha2 = true;
    private boolean isOpenfebhezha3 = true;
    private boolean isOpenfebhezha4 = true;
    private boolean isOpenfebhezha5 = true;
    /**
     * Request parameters assigned once in initView: accesskey gets a fixed string, and timestamp
     * and random are filled alongside it.
     */
    private String accesskey;
    private String signature;
    /**
     * Six-digit number drawn in initView. The worked range is shown there.
     */
    private int random;
    /**
     * Value returned by TimeUtils.getTimeStame when initView runs.
     */
    private long timestamp;
    private RequestBody body;
    private List<String> signatureList;
    private HashMap<String, Object> map;
    /**
     * DzType for each group. It stays "" until a type is picked or loaded, then becomes "0", "1",
     * "D" or "Z" from the bottom list. An empty value makes the time rows refuse to open a picker.
     * "1" selects the date-and-time pickers, and "Z" shows the day row.
     */
    private String DzType1 = "";
    private String DzType2 = "";
    private String DzType3 = "";
    private String DzType4 = "";
    private String DzType5 = "";
    /**
     * Hz time text for each group, exactly as displayed and as sent. It has the "yyyy-MM-dd HH:mm"
     * form when picked under type "1" or loaded as date plus time, and the "HH:mm" form for the
     * other pickers.
     */
    private String Hztime1 = "";
    private String Hztime2 = "";
    private String Hztime3 = "";
    private String Hztime4 = "";
    private String Hztime5 = "";
    /**
     * Fz time text for each group, with the same two forms as Hztime. It starts empty and is sent
     * empty if it is never picked or loaded.
     */
    private String Fztime1 = "";
    private String Fztime2 = "";
    private String Fztime3 = "";
    private String Fztime4 = "";
    private String Fztime5 = "";
    /**
     * Day flags for group 1 as "1"/"0" strings, sent under the keys IsXq1 to IsXq7. The
     * zuN-suffixed blocks that follow hold groups 2 to 5 and are sent under the same keys in their
     * own maps.
     */
    private String IsXq1 = "0";
    private String IsXq2 = "0";
    private String IsXq3 = "0";
    private String IsXq4 = "0";
    private String IsXq5 = "0";
    private String IsXq6 = "0";
    private String IsXq7 = "0";
    /**
     * Group 2 day flags, read into the second map under the unsuffixed keys IsXq1 to IsXq7.
     */
    private String IsXq1zu2 = "0";
    private String IsXq2zu2 = "0";
    private String IsXq3zu2 = "0";
    private String IsXq4zu2 = "0";
    private String IsXq5zu2 = "0";
    private String IsXq6zu2 = "0";
    private String IsXq7zu2 = "0";
    /**
     * Group 3 day flags, sent in the third map.
     */
    private String IsXq1zu3 = "0";
    private String IsXq2zu3 = "0";
    private String IsXq3zu3 = "0";
    private String IsXq4zu3 = "0";
    private String IsXq5zu3 = "0";
    private String IsXq6zu3 = "0";
    private String IsXq7zu3 = "0";
    /**
     * Group 4 day flags, sent in the fourth map.
     */
    private String IsXq1zu4 = "0";
    private String IsXq2zu4 = "0";
    private String IsXq3zu4 = "0";
    private String IsXq4zu4 = "0";
    private String IsXq5zu4 = "0";
    private String IsXq6zu4 = "0";
    private String IsXq7zu4 = "0";
    /**
     * Group 5 day flags, sent in the fifth map.
     */
    private String IsXq1zu5 = "0";
    private String IsXq2zu5 = "0";
    private String IsXq3zu5 = "0";
    private String IsXq4zu5 = "0";
    private String IsXq5zu5 = "0";
    private String IsXq6zu5 = "0";
    private String IsXq7zu5 = "0";
    /**
     * Tap state for each day, the inverse of the matching IsXq flag: true means the day is not
     * selected, so the next tap selects it. Starting from true with "0", one tap gives false with
     * "1", and a second tap gives true with "0" again. The load callback sets false for each day
     * it marks selected.
     */
    private boolean isxingqi1 = true;
    private boolean isxingqi2 = true;
    private boolean isxingqi3 = true;
    private boolean isxingqi4 = true;
    private boolean isxingqi5 = true;
    private boolean isxingqi6 = true;
    private boolean isxingqi7 = true;
    /**
     * Tap state for group 2's days, paired with IsXq1zu2 to IsXq7zu2 in the same inverted way.
     */
    private boolean isxingqi1Zu2 = true;
    private boolean isxingqi2Zu2 = true;
    private boolean isxingqi3Zu2 = true;
    private boolean isxingqi4Zu2 = true;
    private boolean isxingqi5Zu2 = true;
    private boolean isxingqi6Zu2 = true;
    private boolean isxingqi7Zu2 = true;
    /**
     * Tap state for group 3's days, paired with IsXq1zu3 to IsXq7zu3.
     */
    private boolean isxingqi1Zu3 = true;
    private boolean isxingqi2Zu3 = true;
    private boolean isxingqi3Zu3 = true;
    private boolean isxingqi4Zu3 = true;
    private boolean isxingqi5Zu3 = true;
    private boolean isxingqi6Zu3 = true;
    private boolean isxingqi7Zu3 = true;
    /**
     * Tap state for group 4's days, paired with IsXq1zu4 to IsXq7zu4.
     */
    private boolean isxingqi1Zu4 = true;
    private boolean isxingqi2Zu4 = true;
    private boolean isxingqi3Zu4 = true;
    private boolean isxingqi4Zu4 = true;
    private boolean isxingqi5Zu4 = true;
    private boolean isxingqi6Zu4 = true;
    private boolean isxingqi7Zu4 = true;
    /**
     * Tap state for group 5's days, paired with IsXq1zu5 to IsXq7zu5.
     */
    private boolean isxingqi1Zu5 = true;
    private boolean isxingqi2Zu5 = true;
    private boolean isxingqi3Zu5 = true;
    private boolean isxingqi4Zu5 = true;
    private boolean isxingqi5Zu5 = true;
    private boolean isxingqi6Zu5 = true;
    private boolean isxingqi7Zu5 = true;

    /**
     * Creates the presenter with this activity as its view, so the presenter can report through
     * the callbacks implemented below.
     */
    @Override
    protected DingshifenhePrensenter createPresenter() {
        return new DingshifenhePrensenter(this);
    }

    /**
     * Wires all ten switches so their positions are mirrored into IsHz1 to IsHz5 and IsFz1 to
     * IsFz5 as "1" or "0". The save case reads only these strings, never the switches themselves,
     * so a switch change counts only through its listener.
     */
    @Override
    public void initData() {
        // Each listener has the same shape: checked maps to "1", unchecked to "0". If the load
        // callback's setChecked triggers them, they write back the flag matching the position it
        // has just set.
        sbHezha.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked) {
                IsHz1 = "1";
            } else {
                IsHz1 = "0";
            }
        });
        // Group 2 Hz switch, mirroring into IsHz2.
        sbHezha2.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked) {
                IsHz2 = "1";
            } else {
                IsHz2 = "0";
            }
        });
        // Group 3 Hz switch, mirroring into IsHz3.
        sbHezha3.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked) {
                IsHz3 = "1";
            } else {
                IsHz3 = "0";
            }
        });
        // Group 4 Hz switch, mirroring into IsHz4.
        sbHezha4.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked) {
                IsHz4 = "1";
            } else {
                IsHz4 = "0";
            }
        });
        // Group 5 Hz switch, mirroring into IsHz5.
        sbHezha5.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked) {
                IsHz5 = "1";
            } else {
                IsHz5 = "0";
            }
        });
        // The Fz switches use the same mapping into IsFz1 to IsFz5. Despite Time in their view
        // names they carry only the on/off flag; the Fz time itself lives in Fztime1 to Fztime5.
        sbFenzhaTime.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked) {
                IsFz1 = "1";
            } else {
                IsFz1 = "0";
            }
        });
        // Group 2 Fz switch, mirroring into IsFz2.
        sbFenzhaTime2.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked) {
                IsFz2 = "1";
            } else {
                IsFz2 = "0";
            }
        });
        // Group 3 Fz switch, mirroring into IsFz3.
        sbFenzhaTime3.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked) {
                IsFz3 = "1";
            } else {
                IsFz3 = "0";
            }
        });
        // Group 4 Fz switch, mirroring into IsFz4.
        sbFenzhaTime4.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked) {
                IsFz4 = "1";
            } else {
                IsFz4 = "0";
            }
        });
        // Group 5 Fz switch, mirroring into IsFz5.
        sbFenzhaTime5.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked) {
                IsFz5 = "1";
            } else {
                IsFz5 = "0";
            }
        });

    }

    /**
     * Reads the device from the intent, sets the header, prepares the request parameters and hides
     * the right header slot. When a device was passed, it also starts loading the stored groups.
     * The result arrives later in GetDeviceFhDataSuccess or GetDeviceFhDataFailed, so until then
     * every group shows its defaults.
     */
    @Override
    public void initView() {

        // getParcelableExtra returns null when the intent has no extra under this key. The guard
        // below then skips the load. The save and read actions in onViewClicked read this object's
        // device code directly, so they need it to be non-null.
        deviceInfoBean = getIntent().getParcelableExtra("MyDeviceListModule");
        tvHead.setText(R.string.dingshifenhezha);
        accesskey = "YOUR_ACCESS_KEY";
        timestamp = TimeUtils.getTimeStame();
        // Math.random gives r in [0, 1), so 1 + 9r lies in [1, 10), and multiplying by 100000
        // gives [100000, 1000000). The int cast then truncates to a value from 100000 to 999999.
        // For example, r = 0.5 gives 5.5 × 100000 = 550000.
        random = (int) ((1 + Math.random() * 9) * 100000);
        // Removes the right-hand header slot from layout for this screen.
        viewRight.setVisibility(View.GONE);
        if (deviceInfoBean != null) {
            // Asks the presenter for this device code's stored groups. No loading indicator is
            // shown for this request.
            presenter.GetDeviceFhData(deviceInfoBean.getDeviceCode());
        }


    }

    /**
     * Single click handler for the 58 ids in the annotation, dispatched by view id: save, read,
     * back, the ten time rows, the five type labels, the five section headers and the 35 day
     * toggles. Cases that need a type first return early with a toast.
     */
    @OnClick({R.id.btn_save, R.id.btn_zhaoceshuju, R.id.ll_zu1_hezha, R.id.ll_zu2_hezha, R.id.ll_zu3_hezha, R.id.ll_zu4_hezha, R.id.ll_zu5_hezha, R.id.ll_zu1_fenzha, R.id.ll_zu2_fenzha, R.id.ll_zu3_fenzha, R.id.ll_zu4_fenzha, R.id.ll_zu5_fenzha, R.id.type, R.id.type2, R.id.type3, R.id.type4, R.id.type5, R.id.ll_dingshifenhe1, R.id.ll_dingshifenhe2, R.id.ll_dingshifenhe3, R.id.ll_dingshifenhe4, R.id.ll_dingshifenhe5, R.id.iv_back, R.id.tv_xingqi1, R.id.tv_xingqi1_zu2, R.id.tv_xingqi1_zu3, R.id.tv_xingqi1_zu4, R.id.tv_xingqi1_zu5, R.id.tv_xingqi2, R.id.tv_xingqi2_zu2, R.id.tv_xingqi2_zu3, R.id.tv_xingqi2_zu4, R.id.tv_xingqi2_zu5, R.id.tv_xingqi3, R.id.tv_xingqi3_zu2, R.id.tv_xingqi3_zu3, R.id.tv_xingqi3_zu4, R.id.tv_xingqi3_zu5, R.id.tv_xingqi4, R.id.tv_xingqi4_zu2, R.id.tv_xingqi4_zu3, R.id.tv_xingqi4_zu4, R.id.tv_xingqi4_zu5, R.id.tv_xingqi5, R.id.tv_xingqi5_zu2, R.id.tv_xingqi5_zu3, R.id.tv_xingqi5_zu4, R.id.tv_xingqi5_zu5, R.id.tv_xingqi6, R.id.tv_xingqi6_zu2, R.id.tv_xingqi6_zu3, R.id.tv_xingqi6_zu4, R.id.tv_xingqi6_zu5, R.id.tv_xingqi7, R.id.tv_xingqi7_zu2, R.id.tv_xingqi7_zu3, R.id.tv_xingqi7_zu4, R.id.tv_xingqi7_zu5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Save case. It shows the loading state, builds one map per group with identical keys,
            // puts the five maps in a list under "autolist" and passes the outer map to
            // presenter.SetDeviceFhData. The loading state is cleared in the save result
            // callbacks.
            case R.id.btn_save:
                showLoading("");
                // Outer payload map. Its only entry is the list added just before the request.
                Map<String, Object> info = new HashMap<>();

                // Holds the five group maps in group order.
                List<Map<String, Object>> infoList = new ArrayList<>();
                Map<String, Object> Zu1info = new HashMap<>();
                Map<String, Object> Zu2info = new HashMap<>();
                Map<String, Object> Zu3info = new HashMap<>();
                Map<String, Object> Zu4info = new HashMap<>();
                Map<String, Object> Zu5info = new HashMap<>();
                // The keys filled with "" here (Id, CreateTime, UpdateTime, IsAllZhou, Hzdate,
                // Fzdate, IsAlltime, Status and baowen) are sent empty for all five groups. Only
                // SN, DzType, Zuhao, IsHz, Hztime, IsFz, Fztime and the seven IsXq keys carry
                // screen state.
                Zu1info.put("Id", "");
                Zu1info.put("CreateTime", "");
                Zu1info.put("UpdateTime", "");
                // SN is the device code from the intent. This dereference is why the save path
                // needs deviceInfoBean to be set.
                Zu1info.put("SN", deviceInfoBean.getDeviceCode());
                // DzType1 is sent as is, so a group that was never given a type goes out with "".
                Zu1info.put("DzType", DzType1);
                Zu1info.put("IsAllZhou", "");
                // Zuhao is the fixed group number as a string: "1" here, up to "5" in the last
                // map. The load callback matches records back to groups by this same value.
                Zu1info.put("Zuhao", "1");
                Zu1info.put("IsHz", IsHz1);
                // Hzdate is sent empty even under type "1". A date picked there travels inside
                // Hztime1 itself, in the "yyyy-MM-dd HH:mm" form.
                Zu1info.put("Hzdate", "");
                Zu1info.put("Hztime", Hztime1);
                // IsFz1 and Fztime1 are independent: the time is sent even when the flag is "0".
                Zu1info.put("IsFz", IsFz1);
                Zu1info.put("Fzdate", "");
                Zu1info.put("Fztime", Fztime1);
                Zu1info.put("IsAlltime", "");
                // Day flags are sent for every type, not only "Z". For other types they hold
                // whatever was last toggled or loaded, because choosing a type in the list only
                // hides the day row and does not reset the flags.
                Zu1info.put("IsXq1", IsXq1);
                Zu1info.put("IsXq2", IsXq2);
                Zu1info.put("IsXq3", IsXq3);
                Zu1info.put("IsXq4", IsXq4);
                Zu1info.put("IsXq5", IsXq5);
                Zu1info.put("IsXq6", IsXq6);
                Zu1info.put("IsXq7", IsXq7);
                Zu1info.put("Status", "");
                Zu1info.put("baowen", "");
                // Group 2 map, built like group 1 from the suffix-2 fields with Zuhao "2".
                Zu2info.put("Id", "");
                Zu2info.put("CreateTime", "");
                Zu2info.put("UpdateTime", "");
                // Every group carries the same SN, so all five maps name the same device.
                Zu2info.put("SN", deviceInfoBean.getDeviceCode());
                Zu2info.put("DzType", DzType2);
                Zu2info.put("IsAllZhou", "");
                Zu2info.put("Zuhao", "2");
                Zu2info.put("IsHz", IsHz2);
                Zu2info.put("Hzdate", "");
                Zu2info.put("Hztime", Hztime2);
                Zu2info.put("IsFz", IsFz2);
                Zu2info.put("Fzdate", "");
                Zu2info.put("Fztime", Fztime2);
                Zu2info.put("IsAlltime", "");
                // Group 2 reads its zu2-suffixed day fields but sends them under the unsuffixed
                // keys IsXq1 to IsXq7. Keys are shared across maps, and only the values differ per
                // group.
                Zu2info.put("IsXq1", IsXq1zu2);
                Zu2info.put("IsXq2", IsXq2zu2);
                Zu2info.put("IsXq3", IsXq3zu2);
                Zu2info.put("IsXq4", IsXq4zu2);
                Zu2info.put("IsXq5", IsXq5zu2);
                Zu2info.put("IsXq6", IsXq6zu2);
                Zu2info.put("IsXq7", IsXq7zu2);
                Zu2info.put("Status", "");
                Zu2info.put("baowen", "");

                // Group 3 map, with the same key set, the suffix-3 fields and Zuhao "3".
                Zu3info.put("Id", "");
                Zu3info.put("CreateTime", "");
                Zu3info.put("UpdateTime", "");
                Zu3info.put("SN", deviceInfoBean.getDeviceCode());
                Zu3info.put("DzType", DzType3);
                Zu3info.put("IsAllZhou", "");
                Zu3info.put("Zuhao", "3");
                Zu3info.put("IsHz", IsHz3);
                Zu3info.put("Hzdate", "");
                Zu3info.put("Hztime", Hztime3);
                Zu3info.put("IsFz", IsFz3);
                Zu3info.put("Fzdate", "");
                Zu3info.put("Fztime", Fztime3);
                Zu3info.put("IsAlltime", "");
                // Group 3 day flags come from the zu3 fields.
                Zu3info.put("IsXq1", IsXq1zu3);
                Zu3info.put("IsXq2", IsXq2zu3);
                Zu3info.put("IsXq3", IsXq3zu3);
                Zu3info.put("IsXq4", IsXq4zu3);
                Zu3info.put("IsXq5", IsXq5zu3);
                Zu3info.put("IsXq6", IsXq6zu3);
                Zu3info.put("IsXq7", IsXq7zu3);
                Zu3info.put("Status", "");
                Zu3info.put("baowen", "");

                // Group 4 map, with the same key set, the suffix-4 fields and Zuhao "4".
                Zu4info.put("Id", "");
                Zu4info.put("CreateTime", "");
                Zu4info.put("UpdateTime", "");
                Zu4info.put("SN", deviceInfoBean.getDeviceCode());
                Zu4info.put("DzType", DzType4);
                Zu4info.put("IsAllZhou", "");
                Zu4info.put("Zuhao", "4");
                Zu4info.put("IsHz", IsHz4);
                Zu4info.put("Hzdate", "");
                Zu4info.put("Hztime", Hztime4);
                Zu4info.put("IsFz", IsFz4);
                Zu4info.put("Fzdate", "");
                Zu4info.put("Fztime", Fztime4);
                Zu4info.put("IsAlltime", "");
                // Group 4 day flags come from the zu4 fields.
                Zu4info.put("IsXq1", IsXq1zu4);
                Zu4info.put("IsXq2", IsXq2zu4);
                Zu4info.put("IsXq3", IsXq3zu4);
                Zu4info.put("IsXq4", IsXq4zu4);
                Zu4info.put("IsXq5", IsXq5zu4);
                Zu4info.put("IsXq6", IsXq6zu4);
                Zu4info.put("IsXq7", IsXq7zu4);
                Zu4info.put("Status", "");
                Zu4info.put("baowen", "");

                // Group 5 map, with the same key set, the suffix-5 fields and Zuhao "5".
                Zu5info.put("Id", "");
                Zu5info.put("CreateTime", "");
                Zu5info.put("UpdateTime", "");
                Zu5info.put("SN", deviceInfoBean.getDeviceCode());
                Zu5info.put("DzType", DzType5);
                Zu5info.put("IsAllZhou", "");
                Zu5info.put("Zuhao", "5");
                Zu5info.put("IsHz", IsHz5);
                Zu5info.put("Hzdate", "");
                Zu5info.put("Hztime", Hztime5);
                Zu5info.put("IsFz", IsFz5);
                Zu5info.put("Fzdate", "");
                Zu5info.put("Fztime", Fztime5);
                Zu5info.put("IsAlltime", "");
                // Group 5 day flags come from the zu5 fields.
                Zu5info.put("IsXq1", IsXq1zu5);
                Zu5info.put("IsXq2", IsXq2zu5);
                Zu5info.put("IsXq3", IsXq3zu5);
                Zu5info.put("IsXq4", IsXq4zu5);
                Zu5info.put("IsXq5", IsXq5zu5);
                Zu5info.put("IsXq6", IsXq6zu5);
                Zu5info.put("IsXq7", IsXq7zu5);
                Zu5info.put("Status", "");
                Zu5info.put("baowen", "");

                // The list runs from group 1 to group 5, and each map also carries its own Zuhao.
                // All five groups are sent whether or not they were edited.
                infoList.add(Zu1info);
                infoList.add(Zu2info);
                infoList.add(Zu3info);
                infoList.add(Zu4info);
                infoList.add(Zu5info);
                // The list goes under the single key "autolist", and this outer map is the whole
                // payload handed to the presenter.
                info.put("autolist", infoList);
                // The result comes back through SetDeviceFhDataSueecss, SetDeviceFhDataFailed or
                // onError.
                presenter.SetDeviceFhData(info);
                break;
            // Read case. It shows the loading state and calls ReadFzData with this device code and
            // the fixed second argument "47". ReadFzDataSuccess or ReadFzDataFailed clears the
            // loading state and toasts the reply, and the screen's fields are not changed.
            case R.id.btn_zhaoceshuju:
                showLoading("");
                presenter.ReadFzData(deviceInfoBean.getDeviceCode(), "47");
                break;
            // Leaves the screen without saving. Edits held only in this activity's fields are
            // dropped with it.
            case R.id.iv_back:
                finish();
                break;
            // Section 1 header toggles collapse and expand. The other four headers repeat these
            // steps with their own views and flag.
            case R.id.ll_dingshifenhe1:
                if (isOpenfebhezha1) {
                    // The arrow image shows right_down while collapsed and right_up while
                    // expanded.
                    ivDingshifenhe1.setImageResource(R.drawable.right_down);
                    // Collapse fades to alpha 0 while sliding up 300 px over 500 ms. Only when the
                    // animation ends does the view become GONE, so the layout below closes up
                    // after the motion rather than before it.
                    llDingshifenhe1Content.animate().alpha(0f).translationY(-300).setDuration(500).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            llDingshifenhe1Content.setVisibility(View.GONE);
                        }
                    });
                    // The flag flips at tap time, not at animation end. A second tap within the
                    // 500 ms therefore starts the opposite animation at once.
                    isOpenfebhezha1 = false;
                } else {
                    // Expand branch: runs when the section was collapsed by an earlier tap.
                    ivDingshifenhe1.setImageResource(R.drawable.right_up);
                    // Expand sets the view VISIBLE at animation start, so it is laid out before it
                    // fades back from alpha 0 and slides from -300 to 0. A new listener is passed
                    // because the animator keeps the last listener set; without it, the collapse
                    // listener would set GONE at the end of this expansion.
                    llDingshifenhe1Content.animate().alpha(1f).translationY(0).setDuration(500).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            llDingshifenhe1Content.setVisibility(View.VISIBLE);
                        }
                    });
                    isOpenfebhezha1 = true;
                }
                break;
            // Section 2 uses the same collapse and expand steps on llDingshifenhe2Content, with
            // ivDingshifenhe2 and isOpenfebhezha2.
            case R.id.ll_dingshifenhe2:
                if (isOpenfebhezha2) {
                    ivDingshifenhe2.setImageResource(R.drawable.right_down);
                    llDingshifenhe2Content.animate().alpha(0f).translationY(-300).setDuration(500).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            llDingshifenhe2Content.setVisibility(View.GONE);
                        }
                    });
                    isOpenfebhezha2 = false;
                } else {
                    ivDingshifenhe2.setImageResource(R.drawable.right_up);
                    llDingshifenhe2Content.animate().alpha(1f).translationY(0).setDuration(500).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            llDingshifenhe2Content.setVisibility(View.VISIBLE);
                        }
                    });
                    isOpenfebhezha2 = true;
                }
                break;
            // Section 3 uses the same steps on llDingshifenhe3Content, with ivDingshifenhe3 and
            // isOpenfebhezha3.
            case R.id.ll_dingshifenhe3:
                if (isOpenfebhezha3) {
                    ivDingshifenhe3.setImageResource(R.drawable.right_down);
                    llDingshifenhe3Content.animate().alpha(0f).translationY(-300).setDuration(500).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            llDingshifenhe3Content.setVisibility(View.GONE);
                        }
                    });
                    isOpenfebhezha3 = false;
                } else {
                    ivDingshifenhe3.setImageResource(R.drawable.right_up);
                    llDingshifenhe3Content.animate().alpha(1f).translationY(0).setDuration(500).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            llDingshifenhe3Content.setVisibility(View.VISIBLE);
                        }
                    });
                    isOpenfebhezha3 = true;
                }
                break;
            // Section 4 uses the same steps on llDingshifenhe4Content, with ivDingshifenhe4 and
            // isOpenfebhezha4.
            case R.id.ll_dingshifenhe4:
                if (isOpenfebhezha4) {
                    ivDingshifenhe4.setImageResource(R.drawable.right_down);
                    llDingshifenhe4Content.animate().alpha(0f).translationY(-300).setDuration(500).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            llDingshifenhe4Content.setVisibility(View.GONE);
                        }
                    });
                    isOpenfebhezha4 = false;
                } else {
                    ivDingshifenhe4.setImageResource(R.drawable.right_up);
                    llDingshifenhe4Content.animate().alpha(1f).translationY(0).setDuration(500).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            llDingshifenhe4Content.setVisibility(View.VISIBLE);
                        }
                    });
                    isOpenfebhezha4 = true;
                }
                break;
            // Section 5 uses the same steps on llDingshifenhe5Content, with ivDingshifenhe5 and
            // isOpenfebhezha5.
            case R.id.ll_dingshifenhe5:
                if (isOpenfebhezha5) {
                    ivDingshifenhe5.setImageResource(R.drawable.right_down);
                    llDingshifenhe5Content.animate().alpha(0f).translationY(-300).setDuration(500).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            llDingshifenhe5Content.setVisibility(View.GONE);
                        }
                    });
                    isOpenfebhezha5 = false;
                } else {
                    ivDingshifenhe5.setImageResource(R.drawable.right_up);
                    llDingshifenhe5Content.animate().alpha(1f).translationY(0).setDuration(500).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            llDingshifenhe5Content.setVisibility(View.VISIBLE);
                        }
                    });
                    isOpenfebhezha5 = true;
                }
                break;
            // Group 1 Fz time. Pickers are numbered by group n and kind. Hz uses pvTime(4n-3) for
            // type "1" and pvTime(4n-2) otherwise. Fz uses pvTime(4n-1) and pvTime(4n). Here n = 1
            // gives pvTime3 and pvTime4.
            case R.id.ll_zu1_fenzha:
                // If no type has been picked or loaded yet, this shows the t_choose_type toast and
                // opens nothing. TextUtils.isEmpty also treats a null type copied from a loaded
                // record as empty.
                if (TextUtils.isEmpty(DzType1)) {
                    ToastUtil.s(getString(R.string.t_choose_type));
                    // Returning ends onViewClicked. Nothing follows the switch, so this has the
                    // same effect as break.
                    return;
                } else {
                    // Type "1" takes a full date and time. Types "0", "D" and "Z" take only the
                    // time of day.
                    if ("1".equals(DzType1)) {
                        // Built on first use and cached for the activity's lifetime, so reopening
                        // shows the same picker and its callback stays the one set here. setType
                        // enables year, month, day, hour and minute, and hides seconds.
                        if (pvTime3 == null) {
                            // On confirm, the picked date is formatted with "yyyy-MM-dd HH:mm"
                            // into Fztime1, and the same text is shown. The displayed value and
                            // the saved value therefore match.
                            pvTime3 = new TimePickerBuilder(this, (date, v) -> {
                                Fztime1 = TimeUtils.dateToString(date.getTime(), "yyyy-MM-dd HH:mm");
                                tvFenzhaTime.setText(Fztime1);
                            })
                                    .setType(new boolean[]{true, true, true, true, true,
                                            false})
                                    .build();
                        }
                        // Opens the picker. Fztime1 changes only when the user confirms a
                        // selection.
                        pvTime3.show();
                    } else {
                        // Time-only picker for the other types: setType leaves just hour and
                        // minute enabled.
                        if (pvTime4 == null) {
                            pvTime4 = new TimePickerBuilder(this, (date, v) -> {
                                // HH:mm gives a two-digit 24-hour time, so 8:05 pm reads 20:05.
                                // Any date part of the picked value is dropped.
                                Fztime1 = TimeUtils.dateToString(date.getTime(), "HH:mm");
                                tvFenzhaTime.setText(Fztime1);
                            })
                                    .setType(new boolean[]{false, false, false, true, true,
                                            false})
                                    .build();
                        }
                        // Both pickers can exist for one row. If DzType1 later becomes "1", the
                        // other cached picker opens, and Fztime1 keeps this HH:mm text until a new
                        // pick.
                        pvTime4.show();
                    }
                }
                break;
            // Group 1 Hz time. With n = 1, it uses pvTime1 for type "1" and pvTime2 otherwise, and
            // each writes Hztime1 and tvHezhaTime.
            case R.id.ll_zu1_hezha:
                // Same guard as the Fz row: without a DzType1 no picker opens.
                if (TextUtils.isEmpty(DzType1)) {
                    ToastUtil.s(getString(R.string.t_choose_type));
                    return;
                } else {
                    if ("1".equals(DzType1)) {
                        if (pvTime1 == null) {
                            pvTime1 = new TimePickerBuilder(this, (date, v) -> {
                                // Under type "1" the full date and time land in Hztime1, which is
                                // why the save map sends Hzdate empty.
                                Hztime1 = TimeUtils.dateToString(date.getTime(), "yyyy-MM-dd HH:mm");
                                tvHezhaTime.setText(Hztime1);
                            })
                                    .setType(new boolean[]{true, true, true, true, true,
                                            false})
                                    .build();
                        }
                        // Shows the cached date-and-time picker for group 1 Hz.
                        pvTime1.show();
                    } else {
                        if (pvTime2 == null) {
                            pvTime2 = new TimePickerBuilder(this, (date, v) -> {
                                // Time-only form for types "0", "D" and "Z", shown in tvHezhaTime.
                                Hztime1 = TimeUtils.dateToString(date.getTime(), "HH:mm");
                                tvHezhaTime.setText(Hztime1);
                            })
                                    .setType(new boolean[]{false, false, false, true, true,
                                            false})
                                    .build();
                        }
                        // Shows the cached time-only picker for group 1 Hz.
                        pvTime2.show();
                    }
                }
                break;
            // Group 2 Fz time. With n = 2, it uses pvTime7 for type "1" and pvTime8 otherwise, and
            // both write Fztime2 and tvFenzhaTime2.
            case R.id.ll_zu2_fenzha:
                // This guard checks DzType2, so each group needs its own type before its times can
                // be picked.
                if (TextUtils.isEmpty(DzType2)) {
                    ToastUtil.s(getString(R.string.t_choose_type));
                    return;
                } else {
                    if ("1".equals(DzType2)) {
                        if (pvTime7 == null) {
                            pvTime7 = new TimePickerBuilder(this, (date, v) -> {
                                Fztime2 = TimeUtils.dateToString(date.getTime(), "yyyy-MM-dd HH:mm");
                                tvFenzhaTime2.setText(Fztime2);
                            })
                                    .setType(new boolean[]{true, true, true, true, true,
                                            false})
                                    .build();
                        }
                        pvTime7.show();
                    } else {
                        if (pvTime8 == null) {
                            pvTime8 = new TimePickerBuilder(this, (date, v) -> {
                                Fztime2 = TimeUtils.dateToString(date.getTime(), "HH:mm");
                                tvFenzhaTime2.setText(Fztime2);
                            })
                                    .setType(new boolean[]{false, false, false, true, true,
                                            false})
                                    .build();
                        }
                        pvTime8.show();
                    }
                }
                break;
            // Group 2 Hz time. It uses pvTime5 for type "1" and pvTime6 otherwise, and both write
            // Hztime2 and tvHezhaTime2.
            case R.id.ll_zu2_hezha:
                if (TextUtils.isEmpty(DzType2)) {
                    ToastUtil.s(getString(R.string.t_choose_type));
                    return;
                } else {
                    if ("1".equals(DzType2)) {
                        if (pvTime5 == null) {
                            pvTime5 = new TimePickerBuilder(this, (date, v) -> {
                                Hztime2 = TimeUtils.dateToString(date.getTime(), "yyyy-MM-dd HH:mm");
                                tvHezhaTime2.setText(Hztime2);
                            })
                                    .setType(new boolean[]{true, true, true, true, true,
                                            false})
                                    .build();
                        }
                        pvTime5.show();
                    } else {
                        if (pvTime6 == null) {
                            pvTime6 = new TimePickerBuilder(this, (date, v) -> {
                                Hztime2 = TimeUtils.dateToString(date.getTime(), "HH:mm");
                                tvHezhaTime2.setText(Hztime2);
                            })
                                    .setType(new boolean[]{false, false, false, true, true,
                                            false})
                                    .build();
                        }
                        pvTime6.show();
                    }
                }
                break;
            // Group 3 Fz time. With n = 3, it uses pvTime11 for type "1" and pvTime12 otherwise,
            // and both write Fztime3 and tvFenzhaTime3.
            case R.id.ll_zu3_fenzha:
                if (TextUtils.isEmpty(DzType3)) {
                    ToastUtil.s(getString(R.string.t_choose_type));
                    return;
                } else {
                    if ("1".equals(DzType3)) {
                        if (pvTime11 == null) {
                            pvTime11 = new TimePickerBuilder(this, (date, v) -> {
                                Fztime3 = TimeUtils.dateToString(date.getTime(), "yyyy-MM-dd HH:mm");
                                tvFenzhaTime3.setText(Fztime3);
                            })
                                    .setType(new boolean[]{true, true, true, true, true,
                                            false})
                                    .build();
                        }
                        pvTime11.show();
                    } else {
                        if (pvTime12 == null) {
                            pvTime12 = new TimePickerBuilder(this, (date, v) -> {
                                Fztime3 = TimeUtils.dateToString(date.getTime(), "HH:mm");
                                tvFenzhaTime3.setText(Fztime3);
                            })
                                    .setType(new boolean[]{false, false, false, true, true,
                                            false})
                                    .build();
                        }
                        pvTime12.show();
                    }
                }
                break;
            // Group 3 Hz time. It uses pvTime9 for type "1" and pvTime10 otherwise, and both write
            // Hztime3 and tvHezhaTime3.
            case R.id.ll_zu3_hezha:
                if (TextUtils.isEmpty(DzType3)) {
                    ToastUtil.s(getString(R.string.t_choose_type));
                    return;
                } else {
                    if ("1".equals(DzType3)) {
                        if (pvTime9 == null) {
                            pvTime9 = new TimePickerBuilder(this, (date, v) -> {
                                Hztime3 = TimeUtils.dateToString(date.getTime(), "yyyy-MM-dd HH:mm");
                                tvHezhaTime3.setText(Hztime3);
                            })
                                    .setType(new boolean[]{true, true, true, true, true,
                                            false})
                                    .build();
                        }
                        pvTime9.show();
                    } else {
                        if (pvTime10 == null) {
                            pvTime10 = new TimePickerBuilder(this, (date, v) -> {
                                Hztime3 = TimeUtils.dateToString(date.getTime(), "HH:mm");
                                tvHezhaTime3.setText(Hztime3);
                            })
                                    .setType(new boolean[]{false, false, false, true, true,
                                            false})
                                    .build();
                        }
                        pvTime10.show();
                    }
                }
                break;
            // Group 4 Fz time. With n = 4, it uses pvTime15 for type "1" and pvTime16 otherwise,
            // and both write Fztime4 and tvFenzhaTime4.
            case R.id.ll_zu4_fenzha:
                if (TextUtils.isEmpty(DzType4)) {
                    ToastUtil.s(getString(R.string.t_choose_type));
                    return;
                } else {
                    if ("1".equals(DzType4)) {
                        if (pvTime15 == null) {
                            pvTime15 = new TimePickerBuilder(this, (date, v) -> {
                                Fztime4 = TimeUtils.dateToString(date.getTime(), "yyyy-MM-dd HH:mm");
                                tvFenzhaTime4.setText(Fztime4);
                            })
                                    .setType(new boolean[]{true, true, true, true, true,
                                            false})
                                    .build();
                        }
                        pvTime15.show();
                    } else {
                        if (pvTime16 == null) {
                            pvTime16 = new TimePickerBuilder(this, (date, v) -> {
                                Fztime4 = TimeUtils.dateToString(date.getTime(), "HH:mm");
                                tvFenzhaTime4.setText(Fztime4);
                            })
                                    .setType(new boolean[]{false, false, false, true, true,
                                            false})
                                    .build();
                        }
                        pvTime16.show();
                    }
                }
                break;
            // Group 4 Hz time. It uses pvTime13 for type "1" and pvTime14 otherwise, and both
            // write Hztime4 and tvHezhaTime4.
            case R.id.ll_zu4_hezha:
                if (TextUtils.isEmpty(DzType4)) {
                    ToastUtil.s(getString(R.string.t_choose_type));
                    return;
                } else {
                    if ("1".equals(DzType4)) {
                        if (pvTime13 == null) {
                            pvTime13 = new TimePickerBuilder(this, (date, v) -> {
                                Hztime4 = TimeUtils.dateToString(date.getTime(), "yyyy-MM-dd HH:mm");
                                tvHezhaTime4.setText(Hztime4);
                            })
                                    .setType(new boolean[]{true, true, true, true, true,
                                            false})
                                    .build();
                        }
                        pvTime13.show();
                    } else {
                        if (pvTime14 == null) {
                            pvTime14 = new TimePickerBuilder(this, (date, v) -> {
                                Hztime4 = TimeUtils.dateToString(date.getTime(), "HH:mm");
                                tvHezhaTime4.setText(Hztime4);
                            })
                                    .setType(new boolean[]{false, false, false, true, true,
                                            false})
                                    .build();
                        }
                        pvTime14.show();
                    }
                }
                break;
            // Group 5 Fz time. With n = 5, it uses pvTime19 for type "1" and pvTime20 otherwise,
            // and both write Fztime5 and tvFenzhaTime5.
            case R.id.ll_zu5_fenzha:
                if (TextUtils.isEmpty(DzType5)) {
                    ToastUtil.s(getString(R.string.t_choose_type));
                    return;
                } else {
                    if ("1".equals(DzType5)) {
                        if (pvTime19 == null) {
                            pvTime19 = new TimePickerBuilder(this, (date, v) -> {
                                Fztime5 = TimeUtils.dateToString(date.getTime(), "yyyy-MM-dd HH:mm");
                                tvFenzhaTime5.setText(Fztime5);
                            })
                                    .setType(new boolean[]{true, true, true, true, true,
                                            false})
                                    .build();
                        }
                        pvTime19.show();
                    } else {
                        if (pvTime20 == null) {
                            pvTime20 = new TimePickerBuilder(this, (date, v) -> {
                                Fztime5 = TimeUtils.dateToString(date.getTime(), "HH:mm");
                                tvFenzhaTime5.setText(Fztime5);
                            })
                                    .setType(new boolean[]{false, false, false, true, true,
                                            false})
                                    .build();
                        }
                        pvTime20.show();
                    }
                }
                break;
            // Group 5 Hz time. It uses pvTime17 for type "1" and pvTime18 otherwise, and both
            // write Hztime5 and tvHezhaTime5.
            case R.id.ll_zu5_hezha:
                if (TextUtils.isEmpty(DzType5)) {
                    ToastUtil.s(getString(R.string.t_choose_type));
                    return;
                } else {
                    if ("1".equals(DzType5)) {
                        if (pvTime17 == null) {
                            pvTime17 = new TimePickerBuilder(this, (date, v) -> {
                                Hztime5 = TimeUtils.dateToString(date.getTime(), "yyyy-MM-dd HH:mm");
                                tvHezhaTime5.setText(Hztime5);
                            })
                                    .setType(new boolean[]{true, true, true, true, true,
                                            false})
                                    .build();
                        }
                        pvTime17.show();
                    } else {
                        if (pvTime18 == null) {
                            pvTime18 = new TimePickerBuilder(this, (date, v) -> {
                                Hztime5 = TimeUtils.dateToString(date.getTime(), "HH:mm");
                                tvHezhaTime5.setText(Hztime5);
                            })
                                    .setType(new boolean[]{false, false, false, true, true,
                                            false})
                                    .build();
                        }
                        pvTime18.show();
                    }
                }
                break;
            // Group 1 type. It opens a four-entry bottom list titled by choose_fenhezhanerong. The
            // selected index sets the type code and the day row's visibility, and the entry's text
            // becomes the label.
            case R.id.type:

                // A new popup is built on each tap, unlike the cached time pickers.
                new XPopup.Builder(this)
                        .asBottomList(getString(R.string.choose_fenhezhanerong), new String[]{getString(R.string.wu), getString(R.string.onlyone), getString(R.string.everyday), getString(R.string.week)}, (position, text) -> {
                            // The label shows the list entry's text, so it follows the string
                            // resources rather than the code value.
                            type.setText(text);
                            // Positions map in list order: wu to "0", onlyone to "1", everyday to
                            // "D" and week to "Z". The list has exactly four entries, so each
                            // possible index is handled.
                            if (position == 0) {
                                DzType1 = "0";
                                llZhouqi1.setVisibility(View.GONE);
                            } else if (position == 1) {
                                // Type "1" switches the time rows to the date-and-time pickers on
                                // their next tap. Hztime1 and Fztime1 keep their current text
                                // until then.
                                DzType1 = "1";
                                llZhouqi1.setVisibility(View.GONE);
                            } else if (position == 2) {
                                DzType1 = "D";
                                llZhouqi1.setVisibility(View.GONE);
                            } else if (position == 3) {
                                // Only the week entry shows llZhouqi1. The other three hide it but
                                // keep the IsXq flags, which are still sent on save.
                                DzType1 = "Z";
                                llZhouqi1.setVisibility(View.VISIBLE);
                            }
                        }).show();
                break;
            // Group 2 type list, with the same position-to-code mapping into DzType2 and the same
            // visibility rule for llZhouqi2.
            case R.id.type2:
                new XPopup.Builder(this)
                        .asBottomList(getString(R.string.choose_fenhezhanerong), new String[]{getString(R.string.wu), getString(R.string.onlyone), getString(R.string.everyday), getString(R.string.week)}, (position, text) -> {
                            type2.setText(text);
                            if (position == 0) {
                                DzType2 = "0";
                                llZhouqi2.setVisibility(View.GONE);
                            } else if (position == 1) {
                                DzType2 = "1";
                                llZhouqi2.setVisibility(View.GONE);
                            } else if (position == 2) {
                                DzType2 = "D";
                                llZhouqi2.setVisibility(View.GONE);
                            } else if (position == 3) {
                                DzType2 = "Z";
                                llZhouqi2.setVisibility(View.VISIBLE);
                            }
                        }).show();
                break;
            // Group 3 type list, with the same mapping into DzType3 and llZhouqi3.
            case R.id.type3:
                new XPopup.Builder(this)
                        .asBottomList(getString(R.string.choose_fenhezhanerong), new String[]{getString(R.string.wu), getString(R.string.onlyone), getString(R.string.everyday), getString(R.string.week)}, (position, text) -> {
                            type3.setText(text);
                            if (position == 0) {
                                DzType3 = "0";
                                llZhouqi3.setVisibility(View.GONE);
                            } else if (position == 1) {
                                DzType3 = "1";
                                llZhouqi3.setVisibility(View.GONE);
                            } else if (position == 2) {
                                DzType3 = "D";
                                llZhouqi3.setVisibility(View.GONE);
                            } else if (position == 3) {
                                DzType3 = "Z";
                                llZhouqi3.setVisibility(View.VISIBLE);
                            }
                        }).show();
                break;
            // Group 4 type list, with the same mapping into DzType4 and llZhouqi4.
            case R.id.type4:
                new XPopup.Builder(this)
                        .asBottomList(getString(R.string.choose_fenhezhanerong), new String[]{getString(R.string.wu), getString(R.string.onlyone), getString(R.string.everyday), getString(R.string.week)}, (position, text) -> {
                            type4.setText(text);
                            if (position == 0) {
                                DzType4 = "0";
                                llZhouqi4.setVisibility(View.GONE);
                            } else if (position == 1) {
                                DzType4 = "1";
                                llZhouqi4.setVisibility(View.GONE);
                            } else if (position == 2) {
                                DzType4 = "D";
                                llZhouqi4.setVisibility(View.GONE);
                            } else if (position == 3) {
                                DzType4 = "Z";
                                llZhouqi4.setVisibility(View.VISIBLE);
                            }
                        }).show();
                break;
            // Group 5 type list, with the same mapping into DzType5 and llZhouqi5.
            case R.id.type5:
                new XPopup.Builder(this)
                        .asBottomList(getString(R.string.choose_fenhezhanerong), new String[]{getString(R.string.wu), getString(R.string.onlyone), getString(R.string.everyday), getString(R.string.week)}, (position, text) -> {
                            type5.setText(text);
                            if (position == 0) {
                                DzType5 = "0";
                                llZhouqi5.setVisibility(View.GONE);
                            } else if (position == 1) {
                                DzType5 = "1";
                                llZhouqi5.setVisibility(View.GONE);
                            } else if (position == 2) {
                                DzType5 = "D";
                                llZhouqi5.setVisibility(View.GONE);
                            } else if (position == 3) {
                                DzType5 = "Z";
                                llZhouqi5.setVisibility(View.VISIBLE);
                            }
                        }).show();
                break;
            // Day 1 of group 1. isxingqi1 true means the day is currently unselected, so this tap
            // gives it the xuanzhong background and sets IsXq1 to "1". The else branch restores
            // weixuanzhong and "0".
            case R.id.tv_xingqi1:
                if (isxingqi1) {
                    tvXingqi1.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                    IsXq1 = "1";
                    // Flipping the tap state here keeps it the inverse of IsXq1 for the next tap.
                    isxingqi1 = false;
                } else {
                    tvXingqi1.setBackgroundResource(R.drawable.shape_fenhezha_weixuanzhong);
                    IsXq1 = "0";
                    isxingqi1 = true;
                }
                break;
            // Day 1 of group 2, flipping isxingqi1Zu2 and IsXq1zu2 together in the same way.
            case R.id.tv_xingqi1_zu2:
                if (isxingqi1Zu2) {
                    tvXingqi1Zu2.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                    IsXq1zu2 = "1";
                    isxingqi1Zu2 = false;
                } else {
                    tvXingqi1Zu2.setBackgroundResource(R.drawable.shape_fenhezha_weixuanzhong);
                    IsXq1zu2 = "0";
                    isxingqi1Zu2 = true;
                }
                break;

            // Day 1 of group 3, with isxingqi1Zu3 and IsXq1zu3.
            case R.id.tv_xingqi1_zu3:
                if (isxingqi1Zu3) {
                    tvXingqi1Zu3.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                    IsXq1zu3 = "1";
                    isxingqi1Zu3 = false;
                } else {
                    tvXingqi1Zu3.setBackgroundResource(R.drawable.shape_fenhezha_weixuanzhong);
                    IsXq1zu3 = "0";
                    isxingqi1Zu3 = true;
                }
                break;

            // Day 1 of group 4, with isxingqi1Zu4 and IsXq1zu4.
            case R.id.tv_xingqi1_zu4:
                if (isxingqi1Zu4) {
                    tvXingqi1Zu4.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                    IsXq1zu4 = "1";
                    isxingqi1Zu4 = false;
                } else {
                    tvXingqi1Zu4.setBackgroundResource(R.drawable.shape_fenhezha_weixuanzhong);
                    IsXq1zu4 = "0";
                    isxingqi1Zu4 = true;
                }
                break;
            // Day 1 of group 5, with isxingqi1Zu5 and IsXq1zu5.
            case R.id.tv_xingqi1_zu5:
                if (isxingqi1Zu5) {
                    tvXingqi1Zu5.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                    IsXq1zu5 = "1";
                    isxingqi1Zu5 = false;
                } else {
                    tvXingqi1Zu5.setBackgroundResource(R.drawable.shape_fenhezha_weixuanzhong);
                    IsXq1zu5 = "0";
                    isxingqi1Zu5 = true;
                }
                break;

            // Day 2 of group 1. The five day-2 cases differ only in which view and which flag pair
            // they flip.
            case R.id.tv_xingqi2:
                if (isxingqi2) {
                    tvXingqi2.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                    IsXq2 = "1";
                    isxingqi2 = false;
                } else {
                    tvXingqi2.setBackgroundResource(R.drawable.shape_fenhezha_weixuanzhong);
                    IsXq2 = "0";
                    isxingqi2 = true;
                }
                break;
            // Day 2 of group 2, with isxingqi2Zu2 and IsXq2zu2.
            case R.id.tv_xingqi2_zu2:
                if (isxingqi2Zu2) {
                    tvXingqi2Zu2.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                    IsXq2zu2 = "1";
                    isxingqi2Zu2 = false;
                } else {
                    tvXingqi2Zu2.setBackgroundResource(R.drawable.shape_fenhezha_weixuanzhong);
                    IsXq2zu2 = "0";
                    isxingqi2Zu2 = true;
                }
                break;

            case R.id.tv_xingqi2_zu3:
                if (isxingqi2Zu3) {
                    tvXingqi2Zu3.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                    IsXq2zu3 = "1";
                    isxingqi2Zu3 = false;
                } else {
                    tvXingqi2Zu3.setBackgroundResource(R.drawable.shape_fenhezha_weixuanzhong);
                    IsXq2zu3 = "0";
                    isxingqi2Zu3 = true;
                }
                break;

            case R.id.tv_xingqi2_zu4:
                if (isxingqi2Zu4) {
                    tvXingqi2Zu4.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                    IsXq2zu4 = "1";
                    isxingqi2Zu4 = false;
                } else {
                    tvXingqi2Zu4.setBackgroundResource(R.drawable.shape_fenhezha_weixuanzhong);
                    IsXq2zu4 = "0";
                    isxingqi2Zu4 = true;
                }
                break;
            case R.id.tv_xingqi2_zu5:
                if (isxingqi2Zu5) {
                    tvXingqi2Zu5.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                    IsXq2zu5 = "1";
                    isxingqi2Zu5 = false;
                } else {
                    tvXingqi2Zu5.setBackgroundResource(R.drawable.shape_fenhezha_weixuanzhong);
                    IsXq2zu5 = "0";
                    isxingqi2Zu5 = true;
                }
                break;

            // Day 3 of group 1, with isxingqi3 and IsXq3. Each group's day 3 follows the same
            // pattern.
            case R.id.tv_xingqi3:
                if (isxingqi3) {
                    tvXingqi3.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                    IsXq3 = "1";
                    isxingqi3 = false;
                } else {
                    tvXingqi3.setBackgroundResource(R.drawable.shape_fenhezha_weixuanzhong);
                    IsXq3 = "0";
                    isxingqi3 = true;
                }
                break;
            case R.id.tv_xingqi3_zu2:
                if (isxingqi3Zu2) {
                    tvXingqi3Zu2.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                    IsXq3zu2 = "1";
                    isxingqi3Zu2 = false;
                } else {
                    tvXingqi3Zu2.setBackgroundResource(R.drawable.shape_fenhezha_weixuanzhong);
                    IsXq3zu2 = "0";
                    isxingqi3Zu2 = true;
                }
                break;

            case R.id.tv_xingqi3_zu3:
                if (isxingqi3Zu3) {
                    tvXingqi3Zu3.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                    IsXq3zu3 = "1";
                    isxingqi3Zu3 = false;
                } else {
                    tvXingqi3Zu3.setBackgroundResource(R.drawable.shape_fenhezha_weixuanzhong);
                    IsXq3zu3 = "0";
                    isxingqi3Zu3 = true;
                }
                break;

            case R.id.tv_xingqi3_zu4:
                if (isxingqi3Zu4) {
                    tvXingqi3Zu4.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                    IsXq3zu4 = "1";
                    isxingqi3Zu4 = false;
                } else {
                    tvXingqi3Zu4.setBackgroundResource(R.drawable.shape_fenhezha_weixuanzhong);
                    IsXq3zu4 = "0";
                    isxingqi3Zu4 = true;
                }
                break;
            case R.id.tv_xingqi3_zu5:
                if (isxingqi3Zu5) {
                    tvXingqi3Zu5.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                    IsXq3zu5 = "1";
                    isxingqi3Zu5 = false;
                } else {
                    tvXingqi3Zu5.setBackgroundResource(R.drawable.shape_fenhezha_weixuanzhong);
                    IsXq3zu5 = "0";
                    isxingqi3Zu5 = true;
                }
                break;

            // Day 4 of group 1, with isxingqi4 and IsXq4.
            case R.id.tv_xingqi4:
                if (isxingqi4) {
                    tvXingqi4.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                    IsXq4 = "1";
                    isxingqi4 = false;
                } else {
                    tvXingqi4.setBackgroundResource(R.drawable.shape_fenhezha_weixuanzhong);
                    IsXq4 = "0";
                    isxingqi4 = true;
                }
                break;
            case R.id.tv_xingqi4_zu2:
                if (isxingqi4Zu2) {
                    tvXingqi4Zu2.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                    IsXq4zu2 = "1";
                    isxingqi4Zu2 = false;
                } else {
                    tvXingqi4Zu2.setBackgroundResource(R.drawable.shape_fenhezha_weixuanzhong);
                    IsXq4zu2 = "0";
                    isxingqi4Zu2 = true;
                }
                break;

            case R.id.tv_xingqi4_zu3:
                if (isxingqi4Zu3) {
                    tvXingqi4Zu3.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                    IsXq4zu3 = "1";
                    isxingqi4Zu3 = false;
                } else {
                    tvXingqi4Zu3.setBackgroundResource(R.drawable.shape_fenhezha_weixuanzhong);
                    IsXq4zu3 = "0";
                    isxingqi4Zu3 = true;
                }
                break;

            case R.id.tv_xingqi4_zu4:
                if (isxingqi4Zu4) {
                    tvXingqi4Zu4.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                    IsXq4zu4 = "1";
                    isxingqi4Zu4 = false;
                } else {
                    tvXingqi4Zu4.setBackgroundResource(R.drawable.shape_fenhezha_weixuanzhong);
                    IsXq4zu4 = "0";
                    isxingqi4Zu4 = true;
                }
                break;
            case R.id.tv_xingqi4_zu5:
                if (isxingqi4Zu5) {
                    tvXingqi4Zu5.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                    IsXq4zu5 = "1";
                    isxingqi4Zu5 = false;
                } else {
                    tvXingqi4Zu5.setBackgroundResource(R.drawable.shape_fenhezha_weixuanzhong);
                    IsXq4zu5 = "0";
                    isxingqi4Zu5 = true;
                }
                break;

            // Day 5 of group 1, with isxingqi5 and IsXq5.
            case R.id.tv_xingqi5:
                if (isxingqi5) {
                    tvXingqi5.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                    IsXq5 = "1";
                    isxingqi5 = false;
                } else {
                    tvXingqi5.setBackgroundResource(R.drawable.shape_fenhezha_weixuanzhong);
                    IsXq5 = "0";
                    isxingqi5 = true;
                }
                break;
            case R.id.tv_xingqi5_zu2:
                if (isxingqi5Zu2) {
                    tvXingqi5Zu2.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                    IsXq5zu2 = "1";
                    isxingqi5Zu2 = false;
                } else {
                    tvXingqi5Zu2.setBackgroundResource(R.drawable.shape_fenhezha_weixuanzhong);
                    IsXq5zu2 = "0";
                    isxingqi5Zu2 = true;
                }
                break;

            case R.id.tv_xingqi5_zu3:
                if (isxingqi5Zu3) {
                    tvXingqi5Zu3.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                    IsXq5zu3 = "1";
                    isxingqi5Zu3 = false;
                } else {
                    tvXingqi5Zu3.setBackgroundResource(R.drawable.shape_fenhezha_weixuanzhong);
                    IsXq5zu3 = "0";
                    isxingqi5Zu3 = true;
                }
                break;

            case R.id.tv_xingqi5_zu4:
                if (isxingqi5Zu4) {
                    tvXingqi5Zu4.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                    IsXq5zu4 = "1";
                    isxingqi5Zu4 = false;
                } else {
                    tvXingqi5Zu4.setBackgroundResource(R.drawable.shape_fenhezha_weixuanzhong);
                    IsXq5zu4 = "0";
                    isxingqi5Zu4 = true;
                }
                break;
            case R.id.tv_xingqi5_zu5:
                if (isxingqi5Zu5) {
                    tvXingqi5Zu5.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                    IsXq5zu5 = "1";
                    isxingqi5Zu5 = false;
                } else {
                    tvXingqi5Zu5.setBackgroundResource(R.drawable.shape_fenhezha_weixuanzhong);
                    IsXq5zu5 = "0";
                    isxingqi5Zu5 = true;
                }
                break;

            // Day 6 of group 1, with isxingqi6 and IsXq6.
            case R.id.tv_xingqi6:
                if (isxingqi6) {
                    tvXingqi6.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                    IsXq6 = "1";
                    isxingqi6 = false;
                } else {
                    tvXingqi6.setBackgroundResource(R.drawable.shape_fenhezha_weixuanzhong);
                    IsXq6 = "0";
                    isxingqi6 = true;
                }
                break;

            case R.id.tv_xingqi6_zu2:
                if (isxingqi6Zu2) {
                    tvXingqi6Zu2.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                    IsXq6zu2 = "1";
                    isxingqi6Zu2 = false;
                } else {
                    tvXingqi6Zu2.setBackgroundResource(R.drawable.shape_fenhezha_weixuanzhong);
                    IsXq6zu2 = "0";
                    isxingqi6Zu2 = true;
                }
                break;

            case R.id.tv_xingqi6_zu3:
                if (isxingqi6Zu3) {
                    tvXingqi6Zu3.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                    IsXq6zu3 = "1";
                    isxingqi6Zu3 = false;
                } else {
                    tvXingqi6Zu3.setBackgroundResource(R.drawable.shape_fenhezha_weixuanzhong);
                    IsXq6zu3 = "0";
                    isxingqi6Zu3 = true;
                }
                break;

            case R.id.tv_xingqi6_zu4:
                if (isxingqi6Zu4) {
                    tvXingqi6Zu4.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                    IsXq6zu4 = "1";
                    isxingqi6Zu4 = false;
                } else {
                    tvXingqi6Zu4.setBackgroundResource(R.drawable.shape_fenhezha_weixuanzhong);
                    IsXq6zu4 = "0";
                    isxingqi6Zu4 = true;
                }
                break;
            case R.id.tv_xingqi6_zu5:
                if (isxingqi6Zu5) {
                    tvXingqi6Zu5.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                    IsXq6zu5 = "1";
                    isxingqi6Zu5 = false;
                } else {
                    tvXingqi6Zu5.setBackgroundResource(R.drawable.shape_fenhezha_weixuanzhong);
                    IsXq6zu5 = "0";
                    isxingqi6Zu5 = true;
                }
                break;

            // Day 7 of group 1, with isxingqi7 and IsXq7.
            case R.id.tv_xingqi7:
                if (isxingqi7) {
                    tvXingqi7.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                    IsXq7 = "1";
                    isxingqi7 = false;
                } else {
                    tvXingqi7.setBackgroundResource(R.drawable.shape_fenhezha_weixuanzhong);
                    IsXq7 = "0";
                    isxingqi7 = true;
                }
                break;
            case R.id.tv_xingqi7_zu2:
                if (isxingqi7Zu2) {
                    tvXingqi7Zu2.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                    IsXq7zu2 = "1";
                    isxingqi7Zu2 = false;
                } else {
                    tvXingqi7Zu2.setBackgroundResource(R.drawable.shape_fenhezha_weixuanzhong);
                    IsXq7zu2 = "0";
                    isxingqi7Zu2 = true;
                }
                break;

            case R.id.tv_xingqi7_zu3:
                if (isxingqi7Zu3) {
                    tvXingqi7Zu3.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                    IsXq7zu3 = "1";
                    isxingqi7Zu3 = false;
                } else {
                    tvXingqi7Zu3.setBackgroundResource(R.drawable.shape_fenhezha_weixuanzhong);
                    IsXq7zu3 = "0";
                    isxingqi7Zu3 = true;
                }
                break;

            case R.id.tv_xingqi7_zu4:
                if (isxingqi7Zu4) {
                    tvXingqi7Zu4.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                    IsXq7zu4 = "1";
                    isxingqi7Zu4 = false;
                } else {
                    tvXingqi7Zu4.setBackgroundResource(R.drawable.shape_fenhezha_weixuanzhong);
                    IsXq7zu4 = "0";
                    isxingqi7Zu4 = true;
                }
                break;
            // Day 7 of group 5, the last of the 35 toggles, with isxingqi7Zu5 and IsXq7zu5.
            case R.id.tv_xingqi7_zu5:
                if (isxingqi7Zu5) {
                    tvXingqi7Zu5.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                    IsXq7zu5 = "1";
                    isxingqi7Zu5 = false;
                } else {
                    tvXingqi7Zu5.setBackgroundResource(R.drawable.shape_fenhezha_weixuanzhong);
                    IsXq7zu5 = "0";
                    isxingqi7Zu5 = true;
                }
                break;
        }
    }


    /**
     * Save failed. It clears the loading state and toasts the message, and the screen stays open
     * with every edit intact, so saving can be tried again.
     */
    @Override
    public void SetDeviceFhDataFailed(String mess) {
        hideLoading();
        ToastUtil.s(mess);
    }

    /**
     * Save succeeded. It clears the loading state, toasts the message and closes the screen.
     */
    @Override
    public void SetDeviceFhDataSueecss(String mess) {
        hideLoading();
        ToastUtil.s(mess);
        finish();
    }

    /**
     * Error from the presenter. Only the loading state is cleared: no message is shown and the
     * screen stays open.
     */
    @Override
    public void onError(Throwable e) {
        hideLoading();
    }

    /**
     * Copies stored records into the screen. Each record's Zuhao picks the group, and records with
     * any other Zuhao are skipped. For a matched record, the type, both switch flags and the
     * day-row visibility are set every time, while the label, times and day flags are set only for
     * the four known types. If two records share a Zuhao, the later one overwrites the fields it
     * writes.
     */
    @Override
    public void GetDeviceFhDataSuccess(List<GetDeviceFhDataBean> data) {
        // A null list leaves every field at its default, and an empty list does the same because
        // the loop never runs.
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                // The constant comes first in the comparison, so a null Zuhao matches no group and
                // the record is skipped.
                if ("1".equals(data.get(i).getZuhao())) {
                    // The loaded type decides which picker later taps on the time rows open. A
                    // null type there counts as empty and blocks them with the toast.
                    DzType1 = data.get(i).getDzType();
                    IsHz1 = data.get(i).getIsHz();
                    IsFz1 = data.get(i).getIsFz();
                    // The day row shows only for "Z", the same rule the bottom list applies.
                    if ("Z".equals(DzType1)) {
                        llZhouqi1.setVisibility(View.VISIBLE);
                    } else {
                        llZhouqi1.setVisibility(View.GONE);
                    }
                    // Any IsHz value other than "1", including null, turns the switch off. IsHz1
                    // keeps the loaded value unless the switch listener rewrites it.
                    if ("1".equals(IsHz1)) {
                        sbHezha.setChecked(true);
                    } else {
                        sbHezha.setChecked(false);
                    }
                    // The Fz switch follows IsFz1 in the same way.
                    if ("1".equals(IsFz1)) {
                        sbFenzhaTime.setChecked(true);
                    } else {
                        sbFenzhaTime.setChecked(false);
                    }
                    // Sets the label and times by type. Types "D", "Z" and "0" take Hztime and
                    // Fztime as stored. Type "1" joins date and time with one space, so the text
                    // has the same form its picker produces. Any other type leaves the label and
                    // both times unchanged.
                    if ("D".equals(DzType1)) {
                        // Fixed Chinese label text here, while type "1" uses the onlyone string
                        // resource.
                        type.setText("每天");
                        Hztime1 = data.get(i).getHztime();
                        Fztime1 = data.get(i).getFztime();
                        tvHezhaTime.setText(Hztime1);
                        tvFenzhaTime.setText(Fztime1);
                    } else if ("Z".equals(DzType1)) {
                        type.setText("每周");
                        Hztime1 = data.get(i).getHztime();
                        Fztime1 = data.get(i).getFztime();
                        tvHezhaTime.setText(Hztime1);
                        tvFenzhaTime.setText(Fztime1);
                        // Day flags are copied raw. Each one that equals "1" then also updates its
                        // toggle's background and tap state.
                        IsXq1 = data.get(i).getIsXq1();
                        IsXq2 = data.get(i).getIsXq2();
                        IsXq3 = data.get(i).getIsXq3();
                        IsXq4 = data.get(i).getIsXq4();
                        IsXq5 = data.get(i).getIsXq5();
                        IsXq6 = data.get(i).getIsXq6();
                        IsXq7 = data.get(i).getIsXq7();
                        // Only selected days are painted. A day whose flag is not "1" keeps its
                        // current background and tap state, which on a first load are the
                        // unselected defaults.
                        if ("1".equals(IsXq1)) {
                            tvXingqi1.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                            // Re-assigning "1" leaves the value unchanged. Setting isxingqi1 to
                            // false makes the next tap on this day deselect it.
                            IsXq1 = "1";
                            isxingqi1 = false;
                        }
                        if ("1".equals(IsXq2)) {
                            tvXingqi2.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                            IsXq2 = "1";
                            isxingqi2 = false;
                        }
                        if ("1".equals(IsXq3)) {
                            tvXingqi3.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                            IsXq3 = "1";
                            isxingqi3 = false;
                        }
                        if ("1".equals(IsXq4)) {
                            tvXingqi4.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                            IsXq4 = "1";
                            isxingqi4 = false;
                        }
                        if ("1".equals(IsXq5)) {
                            tvXingqi5.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                            IsXq5 = "1";
                            isxingqi5 = false;
                        }
                        if ("1".equals(IsXq6)) {
                            tvXingqi6.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                            IsXq6 = "1";
                            isxingqi6 = false;
                        }
                        if ("1".equals(IsXq7)) {
                            tvXingqi7.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                            IsXq7 = "1";
                            isxingqi7 = false;
                        }
                    } else if ("0".equals(DzType1)) {
                        type.setText("无");
                        Hztime1 = data.get(i).getHztime();
                        Fztime1 = data.get(i).getFztime();
                        tvHezhaTime.setText(Hztime1);
                        tvFenzhaTime.setText(Fztime1);
                    } else if ("1".equals(DzType1)) {
                        type.setText(getString(R.string.onlyone));
                        // The stored date and time are joined with one space. For example, a date
                        // part followed by a time of 08:30 yields the date, a space, then 08:30,
                        // which is the yyyy-MM-dd HH:mm form.
                        Hztime1 = data.get(i).getHzdate() + " " + data.get(i).getHztime();
                        Fztime1 = data.get(i).getFzdate() + " " + data.get(i).getFztime();
                        tvHezhaTime.setText(Hztime1);
                        tvFenzhaTime.setText(Fztime1);
                    }
                } else if ("2".equals(data.get(i).getZuhao())) {
                    DzType2 = data.get(i).getDzType();
                    IsHz2 = data.get(i).getIsHz();
                    IsFz2 = data.get(i).getIsFz();
                    if ("Z".equals(DzType2)) {
                        llZhouqi2.setVisibility(View.VISIBLE);
                    } else {
                        llZhouqi2.setVisibility(View.GONE);
                    }
                    if ("1".equals(IsHz2)) {
                        sbHezha2.setChecked(true);
                    } else {
                        sbHezha2.setChecked(false);
                    }
                    if ("1".equals(IsFz2)) {
                        sbFenzhaTime2.setChecked(true);
                    } else {
                        sbFenzhaTime2.setChecked(false);
                    }
                    if ("D".equals(DzType2)) {
                        type2.setText("每天");
                        Hztime2 = data.get(i).getHztime();
                        Fztime2 = data.get(i).getFztime();
                        tvHezhaTime2.setText(Hztime2);
                        tvFenzhaTime2.setText(Fztime2);
                    } else if ("Z".equals(DzType2)) {
                        type2.setText("每周");
                        Hztime2 = data.get(i).getHztime();
                        Fztime2 = data.get(i).getFztime();
                        tvHezhaTime2.setText(Hztime2);
                        tvFenzhaTime2.setText(Fztime2);
                        IsXq1zu2 = data.get(i).getIsXq1();
                        IsXq2zu2 = data.get(i).getIsXq2();
                        IsXq3zu2 = data.get(i).getIsXq3();
                        IsXq4zu2 = data.get(i).getIsXq4();
                        IsXq5zu2 = data.get(i).getIsXq5();
                        IsXq6zu2 = data.get(i).getIsXq6();
                        IsXq7zu2 = data.get(i).getIsXq7();
                        if ("1".equals(IsXq1zu2)) {
                            tvXingqi1Zu2.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                            IsXq1zu2 = "1";
                            isxingqi1Zu2 = false;
                        }
                        if ("1".equals(IsXq2zu2)) {
                            tvXingqi2Zu2.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                            IsXq2zu2 = "1";
                            isxingqi2Zu2 = false;
                        }
                        if ("1".equals(IsXq3zu2)) {
                            tvXingqi3Zu2.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                            IsXq3zu2 = "1";
                            isxingqi3Zu2 = false;
                        }
                        if ("1".equals(IsXq4zu2)) {
                            tvXingqi4Zu2.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                            IsXq4zu2 = "1";
                            isxingqi4Zu2 = false;
                        }
                        if ("1".equals(IsXq5zu2)) {
                            tvXingqi5Zu2.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                            IsXq5zu2 = "1";
                            isxingqi5Zu2 = false;
                        }
                        if ("1".equals(IsXq6zu2)) {
                            tvXingqi6Zu2.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                            IsXq6zu2 = "1";
                            isxingqi6Zu2 = false;
                        }
                        if ("1".equals(IsXq7zu2)) {
                            tvXingqi7Zu2.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                            IsXq7zu2 = "1";
                            isxingqi7Zu2 = false;
                        }
                    } else if ("0".equals(DzType2)) {
                        type2.setText("无");
                        Hztime2 = data.get(i).getHztime();
                        Fztime2 = data.get(i).getFztime();
                        tvHezhaTime2.setText(Hztime2);
                        tvFenzhaTime2.setText(Fztime2);
                    } else if ("1".equals(DzType2)) {
                        type2.setText(getString(R.string.onlyone));
                        Hztime2 = data.get(i).getHzdate() + " " + data.get(i).getHztime();
                        Fztime2 =data.get(i).getFzdate() + " " + data.get(i).getFztime();
                        tvHezhaTime2.setText(Hztime2);
                        tvFenzhaTime2.setText(Fztime2);
                    }
                } else if ("3".equals(data.get(i).getZuhao())) {
                    DzType3 = data.get(i).getDzType();
                    IsHz3 = data.get(i).getIsHz();
                    IsFz3 = data.get(i).getIsFz();
                    if ("Z".equals(DzType3)) {
                        llZhouqi3.setVisibility(View.VISIBLE);
                    } else {
                        llZhouqi3.setVisibility(View.GONE);
                    }
                    if ("1".equals(IsHz3)) {
                        sbHezha3.setChecked(true);
                    } else {
                        sbHezha3.setChecked(false);
                    }
                    if ("1".equals(IsFz3)) {
                        sbFenzhaTime3.setChecked(true);
                    } else {
                        sbFenzhaTime3.setChecked(false);
                    }
                    if ("D".equals(DzType3)) {
                        type3.setText("每天");
                        Hztime3 = data.get(i).getHztime();
                        Fztime3 = data.get(i).getFztime();
                        tvHezhaTime3.setText(Hztime3);
                        tvFenzhaTime3.setText(Fztime3);
                    } else if ("Z".equals(DzType3)) {
                        type3.setText("每周");
                        Hztime3 = data.get(i).getHztime();
                        Fztime3 = data.get(i).getFztime();
                        tvHezhaTime3.setText(Hztime3);
                        tvFenzhaTime3.setText(Fztime3);
                        IsXq1zu3 = data.get(i).getIsXq1();
                        IsXq2zu3 = data.get(i).getIsXq2();
                        IsXq3zu3 = data.get(i).getIsXq3();
                        IsXq4zu3 = data.get(i).getIsXq4();
                        IsXq5zu3 = data.get(i).getIsXq5();
                        IsXq6zu3 = data.get(i).getIsXq6();
                        IsXq7zu3 = data.get(i).getIsXq7();
                        if ("1".equals(IsXq1zu3)) {
                            tvXingqi1Zu3.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                            IsXq1zu3 = "1";
                            isxingqi1Zu3 = false;
                        }
                        if ("1".equals(IsXq2zu3)) {
                            tvXingqi2Zu3.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                            IsXq2zu3 = "1";
                            isxingqi2Zu3 = false;
                        }
                        if ("1".equals(IsXq3zu3)) {
                            tvXingqi3Zu3.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                            IsXq3zu3 = "1";
                            isxingqi3Zu3 = false;
                        }
                        if ("1".equals(IsXq4zu3)) {
                            tvXingqi4Zu3.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                            IsXq4zu3 = "1";
                            isxingqi4Zu3 = false;
                        }
                        if ("1".equals(IsXq5zu3)) {
                            tvXingqi5Zu3.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                            IsXq5zu3 = "1";
                            isxingqi5Zu3 = false;
                        }
                        if ("1".equals(IsXq6zu3)) {
                            tvXingqi6Zu3.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                            IsXq6zu3 = "1";
                            isxingqi6Zu3 = false;
                        }
                        if ("1".equals(IsXq7zu3)) {
                            tvXingqi7Zu3.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                            IsXq7zu3 = "1";
                            isxingqi7Zu3 = false;
                        }
                    } else if ("0".equals(DzType3)) {
                        type3.setText("无");
                        Hztime3 = data.get(i).getHztime();
                        Fztime3 = data.get(i).getFztime();
                        tvHezhaTime3.setText(Hztime3);
                        tvFenzhaTime3.setText(Fztime3);
                    } else if ("1".equals(DzType3)) {
                        type3.setText(getString(R.string.onlyone));
                        Hztime3 = data.get(i).getHzdate() + " " + data.get(i).getHztime();
                        Fztime3 = data.get(i).getFzdate() + " " + data.get(i).getFztime();
                        tvHezhaTime3.setText(Hztime3);
                        tvFenzhaTime3.setText(Fztime3);
                    }
                } else if ("4".equals(data.get(i).getZuhao())) {
                    DzType4 = data.get(i).getDzType();
                    IsHz4 = data.get(i).getIsHz();
                    IsFz4 = data.get(i).getIsFz();
                    if ("Z".equals(DzType4)) {
                        llZhouqi4.setVisibility(View.VISIBLE);
                    } else {
                        llZhouqi4.setVisibility(View.GONE);
                    }
                    if ("1".equals(IsHz4)) {
                        sbHezha4.setChecked(true);
                    } else {
                        sbHezha4.setChecked(false);
                    }
                    if ("1".equals(IsFz4)) {
                        sbFenzhaTime4.setChecked(true);
                    } else {
                        sbFenzhaTime4.setChecked(false);
                    }
                    if ("D".equals(DzType4)) {
                        type4.setText("每天");
                        Hztime4 = data.get(i).getHztime();
                        Fztime4 = data.get(i).getFztime();
                        tvHezhaTime4.setText(Hztime4);
                        tvFenzhaTime4.setText(Fztime4);
                    } else if ("Z".equals(DzType4)) {
                        type4.setText("每周");
                        Hztime4 = data.get(i).getHztime();
                        Fztime4 = data.get(i).getFztime();
                        tvHezhaTime4.setText(Hztime4);
                        tvFenzhaTime4.setText(Fztime4);
                        IsXq1zu4 = data.get(i).getIsXq1();
                        IsXq2zu4 = data.get(i).getIsXq2();
                        IsXq3zu4 = data.get(i).getIsXq3();
                        IsXq4zu4 = data.get(i).getIsXq4();
                        IsXq5zu4 = data.get(i).getIsXq5();
                        IsXq6zu4 = data.get(i).getIsXq6();
                        IsXq7zu4 = data.get(i).getIsXq7();
                        if ("1".equals(IsXq1zu4)) {
                            tvXingqi1Zu4.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                            IsXq1zu4 = "1";
                            isxingqi1Zu4 = false;
                        }
                        if ("1".equals(IsXq2zu4)) {
                            tvXingqi2Zu4.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                            IsXq2zu4 = "1";
                            isxingqi2Zu4 = false;
                        }
                        if ("1".equals(IsXq3zu4)) {
                            tvXingqi3Zu4.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                            IsXq3zu4 = "1";
                            isxingqi3Zu4 = false;
                        }
                        if ("1".equals(IsXq4zu4)) {
                            tvXingqi4Zu4.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                            IsXq4zu4 = "1";
                            isxingqi4Zu4 = false;
                        }
                        if ("1".equals(IsXq5zu4)) {
                            tvXingqi5Zu4.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                            IsXq5zu4 = "1";
                            isxingqi5Zu4 = false;
                        }
                        if ("1".equals(IsXq6zu4)) {
                            tvXingqi6Zu4.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                            IsXq6zu4 = "1";
                            isxingqi6Zu4 = false;
                        }
                        if ("1".equals(IsXq7zu4)) {
                            tvXingqi7Zu4.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                            IsXq7zu4 = "1";
                            isxingqi7Zu4 = false;
                        }
                    } else if ("0".equals(DzType4)) {
                        type4.setText("无");
                        Hztime4 = data.get(i).getHztime();
                        Fztime4 = data.get(i).getFztime();
                        tvHezhaTime4.setText(Hztime4);
                        tvFenzhaTime4.setText(Fztime4);
                    } else if ("1".equals(DzType4)) {
                        type4.setText(getString(R.string.onlyone));
                        Hztime4 = data.get(i).getHzdate() + " " + data.get(i).getHztime();
                        Fztime4 = data.get(i).getFzdate() + " " + data.get(i).getFztime();
                        tvHezhaTime4.setText(Hztime4);
                        tvFenzhaTime4.setText(Fztime4);
                    }
                } else if ("5".equals(data.get(i).getZuhao())) {
                    DzType5 = data.get(i).getDzType();
                    IsHz5 = data.get(i).getIsHz();
                    IsFz5 = data.get(i).getIsFz();
                    if ("Z".equals(DzType5)) {
                        llZhouqi5.setVisibility(View.VISIBLE);
                    } else {
                        llZhouqi5.setVisibility(View.GONE);
                    }
                    if ("1".equals(IsHz5)) {
                        sbHezha5.setChecked(true);
                    } else {
                        sbHezha5.setChecked(false);
                    }
                    if ("1".equals(IsFz5)) {
                        sbFenzhaTime5.setChecked(true);
                    } else {
                        sbFenzhaTime5.setChecked(false);
                    }
                    if ("D".equals(DzType5)) {
                        type5.setText("每天");
                        Hztime5 = data.get(i).getHztime();
                        Fztime5 = data.get(i).getFztime();
                        tvHezhaTime5.setText(Hztime5);
                        tvFenzhaTime5.setText(Fztime5);
                    } else if ("Z".equals(DzType5)) {
                        type5.setText("每周");
                        Hztime5 = data.get(i).getHztime();
                        Fztime5 = data.get(i).getFztime();
                        tvHezhaTime5.setText(Hztime5);
                        tvFenzhaTime5.setText(Fztime5);
                        IsXq1zu5 = data.get(i).getIsXq1();
                        IsXq2zu5 = data.get(i).getIsXq2();
                        IsXq3zu5 = data.get(i).getIsXq3();
                        IsXq4zu5 = data.get(i).getIsXq4();
                        IsXq5zu5 = data.get(i).getIsXq5();
                        IsXq6zu5 = data.get(i).getIsXq6();
                        IsXq7zu5 = data.get(i).getIsXq7();
                        if ("1".equals(IsXq1zu5)) {
                            tvXingqi1Zu5.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                            IsXq1zu5 = "1";
                            isxingqi1Zu5 = false;
                        }
                        if ("1".equals(IsXq2zu5)) {
                            tvXingqi2Zu5.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                            IsXq2zu5 = "1";
                            isxingqi2Zu5 = false;
                        }
                        if ("1".equals(IsXq3zu5)) {
                            tvXingqi3Zu5.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                            IsXq3zu5 = "1";
                            isxingqi3Zu5 = false;
                        }
                        if ("1".equals(IsXq4zu5)) {
                            tvXingqi4Zu5.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                            IsXq4zu5 = "1";
                            isxingqi4Zu5 = false;
                        }
                        if ("1".equals(IsXq5zu5)) {
                            tvXingqi5Zu5.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                            IsXq5zu5 = "1";
                            isxingqi5Zu5 = false;
                        }
                        if ("1".equals(IsXq6zu5)) {
                            tvXingqi6Zu5.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                            IsXq6zu5 = "1";
                            isxingqi6Zu5 = false;
                        }
                        if ("1".equals(IsXq7zu5)) {
                            tvXingqi7Zu5.setBackgroundResource(R.drawable.shape_fenhezha_xuanzhong);
                            IsXq7zu5 = "1";
                            isxingqi7Zu5 = false;
                        }
                    } else if ("0".equals(DzType5)) {
                        type5.setText("无");
                        Hztime5 = data.get(i).getHztime();
                        Fztime5 = data.get(i).getFztime();
                        tvHezhaTime5.setText(Hztime5);
                        tvFenzhaTime5.setText(Fztime5);
                    } else if ("1".equals(DzType5)) {
                        type5.setText(getString(R.string.onlyone));
                        Hztime5 = data.get(i).getHzdate() + " " + data.get(i).getHztime();
                        Fztime5 = data.get(i).getFzdate() + " " + data.get(i).getFztime();
                        tvHezhaTime5.setText(Hztime5);
                        tvFenzhaTime5.setText(Fztime5);
                    }
                }
            }
        }
    }

    /**
     * Load failed. It clears any loading state and toasts the error, and every group keeps its
     * defaults.
     */
    @Override
    public void GetDeviceFhDataFailed(String errormess) {
        hideLoading();
        ToastUtil.s(errormess);
    }

    /**
     * Read request answered. It clears the loading state and shows the returned message, and
     * nothing else on screen changes.
     */
    @Override
    public void ReadFzDataSuccess(String message) {
        hideLoading();
        ToastUtil.s(message);
    }

    /**
     * Read request failed. It clears the loading state and toasts the error text.
     */
    @Override
    public void ReadFzDataFailed(String errormess) {
        hideLoading();
        ToastUtil.s(errormess);
    }

    /**
     * Twenty cached pickers, four per group, numbered as described at the group 1 Fz case. Each
     * stays null until the first tap on its row under the matching type, and is then reused.
     */
    TimePickerView pvTime16;
    TimePickerView pvTime15;
    TimePickerView pvTime14;
    TimePickerView pvTime13;
    TimePickerView pvTime20;
    TimePickerView pvTime19;
    TimePickerView pvTime18;
    TimePickerView pvTime17;
    TimePickerView pvTime12;
    TimePickerView pvTime11;
    TimePickerView pvTime10;
    TimePickerView pvTime9;
    TimePickerView pvTime8;
    TimePickerView pvTime7;
    TimePickerView pvTime6;
    TimePickerView pvTime5;
    TimePickerView pvTime4;
    TimePickerView pvTime3;
    TimePickerView pvTime2;
    TimePickerView pvTime1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dingshifenhe;
    }
}
