/*
 * Shows a birthday greeting dialog for the current user, sized to the full screen width, and loops
 * a music track from the app's assets while it is open. The constructor builds the click listeners
 * first and then the view, so both listeners exist when initView attaches them to the close and
 * music icons. The MediaPlayer field is shared by play, pause, stop and replay, and by both
 * release paths. cancel() and the close icon each stop and release the player and set it to null.
 * The music icon switches between playing and paused.
 */
package com.norvetec.zhf_obj.windows;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.CircleImageView;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.TimeUtils;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.entity.UserEntity;
import com.norvetec.zhf_obj.util.PrefUtils;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;

/**
 * Full-width birthday greeting that loops a bundled asset track while shown; the close icon and
 * cancelling (such as with the back key) release the player.
 */
public class BirthdayDialog extends Dialog {

    /**
     * Host activity that supplies the assets, the resources, the user info and the screen width.
     */
    private Activity mActivity;

    private CircleImageView mIvAvatar;
    private ImageView mIvCancle;
    private TextView mTvBirthday;
    private ImageView mIvMusic;

    private View.OnClickListener mLsnClose;
    private View.OnClickListener mLsnMusic;

    /**
     * Created and prepared in initView, and set back to null once it has been released.
     */
    private MediaPlayer player = null;
    private AssetManager assetManager;
    public BirthdayDialog(Activity context) {
        super(context, R.style.Theme_dialog);
        this.mActivity = context;
        // Listeners are created before initView so that setOnClickListener receives non-null
        // values.
        initLsn();
        initView();
    }

    /**
     * Starts as true to match the automatic start in initView, and is flipped by each tap on the
     * music icon.
     */
    private boolean mIsMusic = true;

    private void initView() {
        setContentView(R.layout.dialog_birthday);
        mIvCancle = (ImageView) findViewById(R.id.iv_cancel);
        mIvCancle.setOnClickListener(mLsnClose);
        mIvMusic = (ImageView) findViewById(R.id.iv_music);
        mIvMusic.setOnClickListener(mLsnMusic);
        mTvBirthday = (TextView) findViewById(R.id.tv_birthday);
        mIvAvatar = (CircleImageView) findViewById(R.id.avatar);
        UserEntity userEntity = UserInfo.getInstance().getUserInfo(mActivity);
        // A null avatar becomes an empty string, so UrlUtils.integrity never receives null, and
        // home_head_portrait is passed to the loader as its default image.
        String avatar = userEntity.getAvatar() == null ? "" : userEntity.getAvatar();
        String avatarPath = UrlUtils.integrity(avatar);
        ImageLoaderKit.loadImage(avatarPath, mIvAvatar, R.drawable.home_head_portrait);
        Calendar myCalendar = Calendar.getInstance();
        Date todayDate = TimeUtils.getDateFromFormatString(PrefUtils.getKeyTodayDate());
        myCalendar.setTime(todayDate);
        mTvBirthday.setText("听说今日好多人都爱上了你这个寿星，如意爱上你的美，吉祥爱上你的俊，好运爱上了你的聪明伶俐，鉴于你如此美好，我们只能站一旁哈哈大笑，祝你生日快乐！");
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.alpha = 1.0f;
        // dimAmount 0.5 dims the activity behind the dialog by half, and the width is the full
        // screen width in pixels.
        lp.dimAmount = 0.5f;
        lp.gravity = Gravity.CENTER;
        lp.width = ScreenUtils.getScreenWidth(mActivity);
        dialogWindow.setAttributes(lp);
        // Outside taps are ignored, but the back key can still cancel, which releases the player
        // in cancel().
        setCanceledOnTouchOutside(false);

        player = new MediaPlayer();
        assetManager = mActivity.getAssets();
        try {
            // openFd returns a descriptor into the app package, so the start offset and length
            // below select just this track's bytes, and the asset must be stored uncompressed for
            // openFd to succeed.
            AssetFileDescriptor fileDescriptor = assetManager.openFd("birthday.mp3");
            player.setDataSource(fileDescriptor.getFileDescriptor(),
                    fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // prepare() runs synchronously and must finish before start(), otherwise start()
            // throws IllegalStateException.
            player.prepare();
            play();
            // Starting again on completion makes the track loop for as long as the dialog is open.
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    play();
                }
            });
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning false from onError makes MediaPlayer also call the completion
                    // listener, which calls play() again.
                    replay();
                    return false;
                }
            });
        } catch (IOException e) {
            // If the asset cannot be opened or prepared, the trace is printed and the dialog shows
            // with no music.
            e.printStackTrace();
        }

    }

    /**
     * start() resumes from the paused position, or restarts from the beginning after playback has
     * completed.
     */
    private void play() {
            player.start();
    }

    // 重新播放
    protected void replay() {
        // A player that is already playing is rewound to the start, and any other player is
        // started.
        if (player != null && player.isPlaying()) {
            player.seekTo(0);
        } else {
            play();
        }
    }

    private void pause() {
        player.pause();
    }

    private void stop() {
        player.stop();
    }

    @Override
    public void cancel() {
        // The null check lets cancel run again after a release without touching the released
        // player.
        if (player != null) {
            stop();
            player.release();
            player = null;
        }
        super.cancel();
    }

    private void initLsn() {
        mLsnClose = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order matters: stop, then release, then clear the reference, then dismiss.
                stop();
                player.release();
                player = null;
                dismiss();
            }
        };

        mLsnMusic = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Flips the flag first, and the new value then decides whether to play or pause
                // and which icon to show.
                if (mIsMusic) {
                    mIsMusic = false;
                }
                else {
                    mIsMusic = true;
                }

                if(mIsMusic) {
                    play();
                    mIvMusic.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.icon_music));
                } else {
                    pause();
                    mIvMusic.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.icon_music_close));
                }
            }
        };
    }
}
