/*
 * Shows a dialog at the bottom of the screen for writing a reply to a post (paiId) or to one floor
 * of it, with an emoji pager that takes turns with the soft keyboard. A caller opens it through
 * showReply or showReplyTo, which store the reply target and the caller's window token before
 * showing the dialog. onCreateView binds the views, builds the API client and starts a location
 * request that fills latitude and longitude. Send posts the text with those coordinates and device
 * details. When ret is 0, the reply is posted on the application bus as a PaiReplyEvent, and the
 * dialog closes and clears its target.
 */
package com.pelmevex.app153369.wedgit;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.api.PaiApi;
import com.pelmevex.app153369.callback.BaseCallback;
import com.pelmevex.app153369.entity.BaiduEntity;
import com.pelmevex.app153369.entity.UserDataEntity;
import com.pelmevex.app153369.entity.pai.PaiRecommendEntity;
import com.pelmevex.app153369.entity.SimpleReplyEntity;
import com.pelmevex.app153369.event.PaiReplyEvent;
import com.pelmevex.app153369.util.DeviceUtils;
import com.pelmevex.app153369.util.LocationHelper;
import com.pelmevex.app153369.util.Logger;
import com.pelmevex.app153369.util.StringUtils;
import com.pelmevex.app153369.util.UserManager;
import com.baidu.location.LocationClient;

public class ReplyView extends DialogFragment {
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.cb_emoji)
    CheckBox cbEmoji;
    @BindView(R.id.btn_send)
    TextView btnSend;
    @BindView(R.id.emoji_viewpager)
    ViewPager emojiViewpager;
    @BindView(R.id.ll_reply_root)
    LinearLayout llReplyRoot;
    @BindView(R.id.circleIndicator)
    CircleIndicator circleIndicator;
    @BindView(R.id.ll_emoji_root)
    LinearLayout llEmojiRoot;
    EmojiPagerAdapter adapter;
    /**
     * Created in onCreateView, so sendReply can only run once the view has been built.
     */
    private PaiApi<SimpleReplyEntity> apiClient;
    /**
     * Supplied by the caller and used only by hideKeyboard in onDestroy; the other keyboard calls
     * use etInput's own token instead.
     */
    private IBinder windowToken;
    /**
     * itemPosition starts at -1 and goes back to -1 after a successful send. Both values go
     * unchanged into the PaiReplyEvent.
     */
    private int itemPosition = -1,position;
    private int paiId = 0; //派ID
    private int replyFloor = 0; //回复的楼层，0为回复楼主
    private int replyUserId = 0; //被回复人的ID
    private String replyNickname = ""; //被回复人昵称
    /**
     * A Handler built with no Looper uses the looper of the thread that creates the fragment. It
     * only runs showKeyboardTask, and onDestroy removes any pending run.
     */
    private Handler handler = new Handler();
    private LocationHelper locationHelper;
    private LocationClient locationClient;
    /**
     * Boxed values stay null until a location callback accepts a fix. If no fix has arrived yet,
     * String.valueOf sends the text "null" for each coordinate.
     */
    private Double latitude;
    private Double longitude;
    /**
     * Posted 200 ms after show(), because show() only schedules the fragment transaction and
     * etInput may not be attached yet when it returns.
     */
    private Runnable showKeyboardTask = new Runnable() {
        @Override
        public void run() {
            showKeyboard();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup
            container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.reply_view, container, false);
        // Binding must come before initViews, which reads every bound field.
        ButterKnife.bind(this, rootView);
        apiClient = new PaiApi<>();
        initViews();
        return rootView;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Only the style is set here; size, gravity and background are applied in onStart, once
        // the dialog window exists.
        Dialog dialog = new Dialog(getContext(), R.style.DialogTheme);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    private void initViews() {
        // The adapter receives etInput itself, so the emoji pages work on the same field the user
        // types in.
        adapter = new EmojiPagerAdapter(getChildFragmentManager(), etInput);
        emojiViewpager.setAdapter(adapter);
        //设置 CircleIndicator控件
        circleIndicator.setViewPager(emojiViewpager);
        setListeners();
        // A new LocationClient is made each time the view is built; onDestroyView and onDestroy
        // stop it and null it.
        locationHelper = new LocationHelper();
        locationClient = new LocationClient(getContext());
        requestLocation();
    }

    private void requestLocation() {
        locationHelper.locate(locationClient, new LocationHelper.LocationCallback() {
            @Override
            public void response(BaiduEntity baiduEntity) {
                try {
                    // Only error codes 61 and 161 update the coordinates. Any other code keeps the
                    // previous values, which are null on the first request. The catch stops an
                    // exception inside the callback from escaping.
                    if (baiduEntity.getErrorCode() == 61 || baiduEntity.getErrorCode() == 161) {
                        latitude = baiduEntity.getLatitude();
                        longitude = baiduEntity.getLongitude();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    private void setListeners() {

        cbEmoji.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checked shows the emoji panel and hides the keyboard; unchecked hides the panel
                // and asks for the keyboard again.
                if (b) {
                    llEmojiRoot.setVisibility(View.VISIBLE);
                    // The keyboard is hidden with etInput's token, the dialog window that holds
                    // the focus.
                    hideKeyboardFromInput();
                } else {
                    llEmojiRoot.setVisibility(View.GONE);
                    showKeyboard();
                }

            }
        });

        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blank text, as StringUtils.isBlank judges it, only shows a toast. Disabling the
                // button before sending stops a second tap from posting again while the request
                // runs; the success and error handlers enable it again.
                if (!StringUtils.isBlank(etInput.getText().toString())) {
                    btnSend.setEnabled(false);
                    hideKeyboardFromInput();
                    sendReply();
                } else {
                    Toast.makeText(getContext(), "请输入回复内容", Toast.LENGTH_SHORT).show();
                }
            }
        });
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so the button's colour, background and enabled state always
                // match whether the text is blank. The null checks skip styling while btnSend is
                // unbound.
                if (!StringUtils.isBlank(etInput.getText().toString())) {
                    if (btnSend != null) {
                        btnSend.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                        btnSend.setBackgroundResource(R.drawable.shape_can_send_btn);
                        btnSend.setEnabled(true);
                    }
                } else {
                    if (btnSend != null) {
                        btnSend.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
                        btnSend.setEnabled(false);
                        btnSend.setBackgroundResource(R.drawable.bg_pai_detail_coner);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Losing focus hides the keyboard through etInput's window.
                if (!b) {
                    hideKeyboardFromInput();
                }
            }
        });

    }


    @Override
    public void onStart() {
        super.onStart();
        //显示在底部
        DisplayMetrics dm = new DisplayMetrics();
        // The width is set to the full display width and the current height is kept, so the dialog
        // spans the screen edge to edge.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        // Asks for the keyboard again each time the dialog starts, alongside the delayed request
        // from showReplyTo.
        showKeyboard();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The hint is chosen on every resume. With replyFloor 0 it reads "回复楼主"; with replyFloor 3
        // and replyNickname "A" it reads "回复A".
        if (replyFloor == 0) {
            etInput.setHint("回复楼主");
        } else {
            etInput.setHint("回复" + replyNickname);
        }
    }

    /**
     * Replies to the post itself: floor 0, user 0 and an empty nickname. The argument position
     * becomes itemPosition, and p becomes position.
     */
    public void showReply(FragmentManager fragmentManager, int position, int paiId, int p, IBinder windownToken) {
        showReplyTo(fragmentManager, position, paiId, 0, 0, "", p, windownToken);
    }

    /**
     * All fields are set before show(), so onResume and sendReply read the new target. Each call
     * overwrites every field, so the same instance can be shown again for a different reply.
     */
    public void showReplyTo(FragmentManager
                                    fragmentManager, int itemotion, int paiId, int replyFloor, int replyUserId, String replyNickname, int position, IBinder windwToken) {
        this.itemPosition = itemotion;
        this.paiId = paiId;
        this.replyFloor = replyFloor;
        this.replyNickname = replyNickname;
        this.replyUserId = replyUserId;
        this.windowToken = windwToken;
        this.position = position;
        show(fragmentManager, "dialogFragment");
        //延迟显示键盘

        handler.postDelayed(showKeyboardTask, 200);

    }

    /**
     * Uses the caller's token rather than etInput's, because it runs from onDestroy.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(windowToken, 0);
    }

    private void hideKeyboardFromInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
    }


    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard open until it is hidden explicitly, which is why the
        // emoji toggle, send and focus loss each hide it.
        imm.showSoftInput(etInput, InputMethodManager.SHOW_FORCED);
    }

    private void sendReply() {
        // Shown from onBefore and dismissed from onAfter and onError. Each call sits in a try so a
        // failure there cannot break the callback.
        final ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("正在发送回复");
        // The arguments are paiId, the floor, the text, the constants 2 and "300", the coordinates
        // as strings, and the device id, device name and network name.
        apiClient.postReply(paiId, replyFloor, etInput.getText().toString(), 2, String.valueOf(latitude), String.valueOf(longitude), DeviceUtils.getDeviceId(), DeviceUtils.getDeviceName(), MyApplication.getNetworkName(), "300", new BaseCallback<SimpleReplyEntity>() {
            @Override
            public void onSuccess(SimpleReplyEntity replyEntity) {
                super.onSuccess(replyEntity);
                try {
                    // Only ret 0 counts as sent. Any other ret only re-enables the button, and the
                    // dialog stays open with the text.
                    if (replyEntity.getRet() == 0) {
                        // The success toast appears only when getHasaffair() returns 0.
                        if(MyApplication.getInstance().getHasaffair()==0)
                            Toast.makeText(getContext(), "发送成功", Toast.LENGTH_SHORT).show();
                        // Builds the reply row on the device from the typed text and the current
                        // user; only the id comes from the server response. etInput is read here,
                        // before dismiss.
                        PaiRecommendEntity.DataEntity.ListEntity.RepliesEntity list = new PaiRecommendEntity.DataEntity.ListEntity.RepliesEntity();
                        UserDataEntity auth = UserManager.getInstance().getUserDataEntity();
                        list.setContent(etInput.getText().toString());
                        // Both branches set the user's own name; a floor reply also records whom
                        // it answers.
                        if (replyFloor == 0) {
                            list.setNickname(auth.getUsername());
                        } else {
                            list.setNickname(auth.getUsername());
                            list.setReply_nickname(replyNickname);
                            list.setReply_user_id(replyUserId);
                        }
                        list.setId(replyEntity.getData().getId());
                        list.setUser_id(UserManager.getInstance().getUid());
                        PaiReplyEvent event = new PaiReplyEvent();
                        event.setReplyEntity(list);
                        event.setItemPosition(itemPosition);
                        event.setPosition(position);
                        // The subscriber gets itemPosition and position, which tell it which list
                        // row the new reply belongs to.
                        MyApplication.getBus().post(event);
                        dismiss();
                        // Called after dismiss so the next showReply starts from floor 0 with no
                        // nickname.
                        resetReplyState();
                    }
                    // Also runs after a non-zero ret, so the button is usable again.
                    btnSend.setEnabled(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onBefore(com.squareup.okhttp.Request request) {
                super.onBefore(request);
                try {
                    progressDialog.show();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
                try {
                    progressDialog.dismiss();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }

            @Override
            public void onError(com.squareup.okhttp.Request request, Exception e, int id) {
                try {
                    // The error path dismisses the progress dialog itself, in addition to onAfter.
                    Toast.makeText(getContext(), "发送失败", Toast.LENGTH_SHORT).show();
                    progressDialog.dismiss();
                    btnSend.setEnabled(true);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }

            }
        });

    }

    @Override
    public void onStop() {
        Logger.debug("replyView", "onStop");
        super.onStop();
    }

    @Override
    public void onPause() {
        Logger.debug("replyView", "onPause");
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the callback cancels the 200 ms keyboard task if the dialog is destroyed before
        // it fires.
        hideKeyboard();
        Logger.debug("replyView", "onDestory");
        handler.removeCallbacks(showKeyboardTask);
        // onDestroyView runs the same stop; the null check makes the later call do nothing.
        if (locationClient != null) {
            locationClient.stop();
            locationClient = null;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Logger.debug("replyView", "onDismiss");
        super.onDismiss(dialog);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Logger.debug("replyView", "onCancel");
        super.onCancel(dialog);
    }

    @Override
    public void onDetach() {
        Logger.debug("replyView", "onDetach");
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        Logger.debug("replyView", "onDestoryView");
        super.onDestroyView();
        if (locationClient != null) {
            locationClient.stop();
            locationClient = null;
        }
    }

    private void resetReplyState() {
        // Clears the target after a successful send. replyUserId and position keep their values
        // until the next showReplyTo overwrites them.
        itemPosition = -1;
        replyFloor = 0;
        paiId = 0;
        replyNickname = "";
    }

}
