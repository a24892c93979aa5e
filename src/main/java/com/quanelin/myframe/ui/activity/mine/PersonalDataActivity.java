/*
 * Shows the signed-in user's profile and lets them edit and save it. initView attaches a
 * PersonalDataPresenter and a GameModule, and initData sets the header and asks the presenter to
 * load the user info. The result comes back through showUserInfo, which fills the fields. Sex and
 * birthday are picked in popups anchored on parentLayout, and the birthday popup's done button is
 * wired to a DatePickListener built with this activity and the picker. The header's right button
 * reads every field and maps the shown sex text to a numeric code. It checks a non-empty email,
 * then sends a UserProfileRequest through the presenter and shows a cancelable loading dialog.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.common.ui.AppHelper;
import app.listener.GenderClickListener;
import app.listener.IndexClickListener;
import app.ui.BaseMvpActivity;
import app.ui.PresenterInjector;
import api.request.UserProfileRequest;
import dialog.DatePickListener;
import helper.ListHelper;
import helper.StringConcat;
import model.UserInfo;
import model.UserInfoResponse;
import module.GameModule;
import presenter.PersonalDataPresenter;
import toast.ToastUtil;
import view.PersonalDataView;
import popup.ActionCallback;
import popup.PopupDialogBuilder;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * 个人资料界面
 */
public class PersonalDataActivity extends BaseMvpActivity implements PersonalDataView {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.tv_account)
    TextView tvAccount;//账号
    @BindView(R.id.et_nicheng)
    EditText etNicheng;//昵称
    @BindView(R.id.et_name)
    EditText etName;//真实姓名
    @BindView(R.id.tv_sex)
    TextView tvSex;//性别
    @BindView(R.id.tv_both)
    TextView tvBoth;//生日
    @BindView(R.id.et_email)
    EditText etEmail;//邮箱
    @BindView(R.id.et_phone)
    TextView  etPhone;//手机号
    @BindView(R.id.et_qq)
    EditText etQq;//QQ
    @BindView(R.id.et_wechar)
    EditText etWechar;//微信
    @BindView(R.id.head_right)
    TextView headRight;
    @BindView(R.id.parentLayout)
    LinearLayout parentLayout;//弹窗的锚点布局


    /**
     * Sex code sent on save: 0 until a save finds the nan string (1) or the nv string (2). It is
     * never reset, so text matching neither keeps whatever code an earlier save set.
     */
    private int gender = 0;
    public static final int GENDER_UNKNOWN = 0;


    @Override
    protected final void initView() {
        BaseMvpActivity.initActivityConfig();
        PresenterInjector.setPresenter(this,new PersonalDataPresenter());
        PresenterInjector.setSecondaryPresenter(this,new GameModule());
    }

    @Override
    protected final void initData() {
        AppHelper.setTransparentStatusBar(this);
        headTitle.setText("个人资料");
        headRight.setText(getResources().getString(R.string.bc));
        headRight.setTextColor(getResources().getColor(R.color.personal_header_right));
        ((PersonalDataPresenter)presenter).loadUserInfo();
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_personal_data;
    }

    //日期选好后按 年-月-日 写入生日栏，月和日不足两位补0，然后关闭弹窗
    public static void onBirthdayPicked(PersonalDataActivity activity, DatePicker picker, ActionCallback popup) {
        // DatePicker.getMonth() is zero-based (January is 0), which is why one is added below
        // before formatting.
        int dayOfMonth = picker.getDayOfMonth();
        int month = picker.getMonth();
        int year = picker.getYear();
        StringBuilder builder = new StringBuilder().append(year).append("-");
        int monthValue = month + 1;
        // Values under 10 get a "0" prefix through StringConcat, and others are appended as
        // numbers. For example, year 2001, month index 2 and day 5 give monthValue 3 and the text
        // "2001-03-05".
        String date = builder.append(monthValue < 10 ? StringConcat.concat("0", monthValue) : Integer.valueOf(monthValue)).append("-")
                .append(dayOfMonth < 10 ? StringConcat.concat("0", dayOfMonth) : Integer.valueOf(dayOfMonth))
                .toString();
        activity.tvBoth.setText(date);
        popup.dismiss();
    }

    /**
     * Handles the four views named here, switching on the clicked view's id. The NewApi
     * suppression covers java.time.LocalDate, which Android only provides from API 26.
     */
    @OnClick({R.id.back, R.id.tv_sex, R.id.tv_both, R.id.head_right})
    @SuppressLint({"NewApi", "SetTextI18n"})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.head_right:
                //保存信息
                String nicheng = ListHelper.getTrimmedText(etNicheng);
                String email = ListHelper.getTrimmedText(etEmail);
                String name = ListHelper.getTrimmedText(etName);
                String phone = etPhone.getText().toString().trim();
                String qq = ListHelper.getTrimmedText(etQq);
                String wechar = ListHelper.getTrimmedText(etWechar);
                String sex = tvSex.getText().toString();
                String both = tvBoth.getText().toString();
                // The code is only changed when the sex text equals one of the two resource
                // strings, so the field keeps its previous value otherwise.
                if (getResources().getString(R.string.nan).equals(sex)) {
                    gender = 1;
                } else if (getResources().getString(R.string.nv).equals(sex)) {
                    gender = 2;
                }
                UserProfileRequest request = new UserProfileRequest();
                request.setNickName(nicheng);
                // An empty email skips validation and is sent as the empty string.
                if (!TextUtils.isEmpty(email)) {
                    Pattern pattern = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");
                    Matcher matcher = pattern.matcher(email);
                    // matches() must cover the whole string. On a mismatch a toast is shown and
                    // the method returns before any request is sent or any loading dialog appears.
                    if (!matcher.matches()) {
                        ToastUtil.show(getResources().getString(R.string.qsrzqyxdz));
                        return;
                    }
                }
                request.setEmail(email);
                request.setRealName(name);
                request.setPhone(phone);
                request.setQq(qq);
                request.setWechat(wechar);
                request.setSex(gender);
                request.setBirthDay(both);
                ((PersonalDataPresenter)presenter).updateProfile(request);
                showCancelableLoadingDialog();
                break;
            case R.id.tv_sex:
                //每次打开就是当前选择的性别
                List<String> list = new ArrayList<>();
                list.add(getResources().getString(R.string.nan));
                list.add(getResources().getString(R.string.nv));

                // Inflated without a parent because the view becomes the popup's content rather
                // than part of this layout.
                View modalDialogView = LayoutInflater.from(this).inflate(R.layout.pop_gender_picker, null);
                PopupDialogBuilder genderPopupBuilder = new PopupDialogBuilder(this);
                genderPopupBuilder.setContentView(modalDialogView);
                genderPopupBuilder.create();
                genderPopupBuilder.setDimAmount(0.7f);
                // Cancelable, so touching outside closes the sex popup, unlike the birthday popup
                // below.
                genderPopupBuilder.setCancelable(true);
                ActionCallback genderPopup = genderPopupBuilder.build();
                genderPopup.show(parentLayout, Gravity.CENTER);
                ImageView imgBoy = modalDialogView.findViewById(R.id.imgBoy);
                ImageView imgGirl = modalDialogView.findViewById(R.id.imgGirl);
                TextView txtBoy = modalDialogView.findViewById(R.id.txtBoy);
                TextView txtGirl = modalDialogView.findViewById(R.id.txtGirl);

                // 按当前显示的性别设置选中状态
                boolean isMale = tvSex.getText().equals(getResources().getString(R.string.nan));
                String gender = isMale ? getResources().getString(R.string.nan) : getResources().getString(R.string.nv);
                Boolean boyClick = isMale;
                Boolean girlClick = !isMale;
                int imgBoyRes = isMale ? R.mipmap.boy_selected : R.mipmap.boy_unselect;
                int imgGirlRes = isMale ? R.mipmap.girl_unselect : R.mipmap.girl_selected;
                int txtBoyColor = isMale ? R.color.color_boy_text_select : R.color.color_boy_girl_text_unselect;
                int txtGirlColor = isMale ? R.color.color_boy_girl_text_unselect : R.color.color_girl_text_select;

                // updateGender also writes the chosen string into tvSex, so just opening this
                // popup on a blank field sets it to the nv text.
                updateGender(imgBoy, txtBoy, imgGirl, txtGirl,
                        gender, boyClick, girlClick,
                        imgBoyRes, imgGirlRes, txtBoyColor, txtGirlColor);

                // The boy image gets index 0 and the girl image index 1, each listener holding all
                // four option views.
                imgBoy.setOnClickListener(new GenderClickListener(
                        this, imgBoy, txtBoy, imgGirl, txtGirl,
                        0
                ));

                imgGirl.setOnClickListener(new GenderClickListener(
                        this, imgBoy, txtBoy, imgGirl, txtGirl, 1
                ));
                break;
            case R.id.tv_both:
                // 用新的 modalDialogView (R.layout.pop_date_picker)
                View dateDialogView = LayoutInflater.from(this).inflate(R.layout.pop_date_picker, null);
                // 点击外部不关闭
                PopupDialogBuilder datePopupBuilder = new PopupDialogBuilder(this);
                datePopupBuilder.setContentView(dateDialogView);
                datePopupBuilder.create();
                datePopupBuilder.setDimAmount(0.7f);
                datePopupBuilder.setCancelable(false);
                ActionCallback datePopup = datePopupBuilder.build();
                // Shown centered over parentLayout. It is closed only through cancelBtn
                // (IndexClickListener with index 0) or doneBtn (DatePickListener with index 2).
                datePopup.show(parentLayout, Gravity.CENTER);

                // 获取当前时间
                LocalDate today = LocalDate.now();

                TextView cancelBtn = dateDialogView.findViewById(R.id.cancelBtn);
                TextView doneBtn = dateDialogView.findViewById(R.id.doneBtn);
                DatePicker datepicker = dateDialogView.findViewById(R.id.datepickerDate);

                // 设置当前日期
                TextView birthdateTxt = dateDialogView.findViewById(R.id.birthdateTxt);
                String[] months = {"一月", "二月", "三月", "四月", "五月", "六月","七月", "八月", "九月", "十月", "十一月", "十二月"};
                //.getMonthValue() 是 1～12
                String formattedDate = months[today.getMonthValue() -1] + " " + today.getYear();
                // The header shows today's month and year, not the date currently selected in the
                // picker.
                birthdateTxt.setText(formattedDate);

                cancelBtn.setOnClickListener(new IndexClickListener(datePopup,0));
                doneBtn.setOnClickListener(new DatePickListener(
                        this, datepicker, datePopup,2
                ));
                break;
        }
    }


    //展示用户信息相关
    public final void showUserInfo(final UserInfoResponse response) {
        // The loading dialog is dismissed before the code is checked. A non-zero code leaves every
        // field unchanged and shows no message.
        dismissLoadingDialog();
        if (response.getCode() == 0) {
            UserInfo data = response.getData();
            tvAccount.setText(data.getId());
            etNicheng.setText(data.getNick_name());
            etEmail.setText(data.getEmail());
            etName.setText(data.getReal_name());
            etPhone.setText(data.getPhone());
            etQq.setText(data.getQq());
            etWechar.setText(data.getWechat());
            // Only sex 1 shows the nan string; any other value, including 0, shows the nv string.
            if (data.getSex() == 1) {
                tvSex.setText(getResources().getString(R.string.nan));
            } else {
                tvSex.setText(getResources().getString(R.string.nv));
            }
            tvBoth.setText(data.getBirth_day());
        }
    }

    /**
     * 修改性别信息
     */
    public final void updateGender(ImageView imgLeft, TextView txtLeft, ImageView imgRight, TextView txtRight,
                              String gender, Boolean leftSelected, Boolean rightSelected,
                              int imgLeftRes, int imgRightRes, int txtLeftColor, int txtRightColor) {
        // Left option
        imgLeft.setSelected(leftSelected);
        imgLeft.setImageResource(imgLeftRes);
        txtLeft.setTextColor(getResources().getColor(txtLeftColor));
        // Right option
        tvSex.setText(gender);
        imgRight.setSelected(rightSelected);
        imgRight.setImageResource(imgRightRes);
        txtRight.setTextColor(getResources().getColor(txtRightColor));
    }
}
