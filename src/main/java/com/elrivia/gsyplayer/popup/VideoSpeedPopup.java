/*
 * A PopupWindow offering five playback speeds. The constructor inflates the layout, fixes the
 * width at 121 dp and uses full height in landscape or wrapped height otherwise, wires the five
 * entries to onClick and colours the entry for the starting speed. A click recolours the entries
 * and passes the chosen speed to the SpeedChangeListener. A TimerTask can close the popup by
 * posting MSG_DISMISS to a handler, and both showing and dismissing the popup cancel any timer or
 * task held in the fields.
 */
package com.elrivia.gsyplayer.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.elrivia.gsyplayer.R;

import java.util.Timer;
import java.util.TimerTask;

public class VideoSpeedPopup extends PopupWindow implements View.OnClickListener {

    public static final int MSG_DISMISS = 0;
    public final Context context;
    public final LayoutInflater inflater;
    public final View contentView;
    /**
     * Created with the no-argument Handler, so it uses the Looper of the thread that builds the
     * popup; DismissTimerTask runs on the Timer thread and relies on this to dismiss on that
     * Looper's thread.
     */
    public final Handler dismissHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_DISMISS) {
                VideoSpeedPopup.this.dismiss();
            }
        }
    };
    public final LinearLayout speed1Item;

    public final TextView speed1Text;
    public final TextView speed125Text;
    public final LinearLayout speed15Item;
    public final LinearLayout speed175Item;
    public final LinearLayout speed2Item;
    public final TextView speed2Text;
    public final TextView speed15Text;
    public final TextView speed175Text;
    /**
     * Held only so cancelTimers can stop them; a cancelled Timer cannot take new tasks, and
     * scheduling on it throws IllegalStateException, so a fresh Timer is needed each time.
     */
    public Timer timer;
    public DismissTimerTask dismissTask;
    public SpeedChangeListener speedListener;
    /**
     * Set from the constructor argument only; onClick does not update it.
     */
    public float speed=1;

    public VideoSpeedPopup(Context context, boolean landscapeMode, float selectedSpeed) {
        super(context);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.popup_video_speed, null);
        setContentView(contentView);

        if (landscapeMode) {
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        setWidth(SizeUtils.dp2px(121));

        speed1Item = contentView.findViewById(R.id.pop_speed_1);
        speed1Text = contentView.findViewById(R.id.pop_speed_1_text);
        speed125Text = contentView.findViewById(R.id.pop_speed_1_25);
        speed15Item = contentView.findViewById(R.id.pop_speed_1_5);
        speed175Item = contentView.findViewById(R.id.pop_speed_1_75);
        speed2Item = contentView.findViewById(R.id.pop_speed_2);
        speed2Text = contentView.findViewById(R.id.pop_speed_2_text);
        speed15Text = contentView.findViewById(R.id.pop_speed_1_5_text);
        speed175Text = contentView.findViewById(R.id.pop_speed_1_75_text);

        setOutsideTouchable(true);
        // With outside-touchable set, a non-null background lets a touch outside the window close
        // the popup.
        setBackgroundDrawable(new BitmapDrawable());

        // 设置点击事件
        speed1Item.setOnClickListener(this);
        // The 1.0 entry is wired through its TextView, while the other four use their LinearLayout
        // items; onClick matches both by id.
        speed125Text.setOnClickListener(this);
        speed15Item.setOnClickListener(this);
        speed175Item.setOnClickListener(this);
        speed2Item.setOnClickListener(this);

        // 设置默认选中状态
        speed=selectedSpeed;
        // Values other than the five listed speeds leave every entry in its inflated colour.
        highlightSpeed(selectedSpeed);
    }

    public void cancelTimers() {
        if (timer != null) {
            timer.cancel();
        }
        if (dismissTask != null) {
            dismissTask.cancel();
        }
    }

    public SpeedChangeListener getSpeedChangeListener() {
        return speedListener;
    }

    /**
     * Uses exact float equality against the same literals onClick passes, e.g. 1.25f colours
     * speed15Text with color_main and the other four white. Any other value, such as 1.75f,
     * changes nothing.
     */
    public final void highlightSpeed(float speed) {
        if (speed == 0.8f) {
            speed1Text.setTextColor(context.getResources().getColor(R.color.color_main));
            speed125Text.setTextColor(context.getResources().getColor(R.color.white));
            speed15Text.setTextColor(context.getResources().getColor(R.color.white));
            speed175Text.setTextColor(context.getResources().getColor(R.color.white));
            speed2Text.setTextColor(context.getResources().getColor(R.color.white));
        } else if (speed == 1.0f) {
            speed1Text.setTextColor(context.getResources().getColor(R.color.white));
            speed125Text.setTextColor(context.getResources().getColor(R.color.color_main));
            speed15Text.setTextColor(context.getResources().getColor(R.color.white));
            speed175Text.setTextColor(context.getResources().getColor(R.color.white));
            speed2Text.setTextColor(context.getResources().getColor(R.color.white));
        } else if (speed == 1.25f) {
            speed1Text.setTextColor(context.getResources().getColor(R.color.white));
            speed125Text.setTextColor(context.getResources().getColor(R.color.white));
            speed15Text.setTextColor(context.getResources().getColor(R.color.color_main));
            speed175Text.setTextColor(context.getResources().getColor(R.color.white));
            speed2Text.setTextColor(context.getResources().getColor(R.color.white));
        } else if (speed == 1.5f) {
            speed1Text.setTextColor(context.getResources().getColor(R.color.white));
            speed125Text.setTextColor(context.getResources().getColor(R.color.white));
            speed15Text.setTextColor(context.getResources().getColor(R.color.white));
            speed175Text.setTextColor(context.getResources().getColor(R.color.color_main));
            speed2Text.setTextColor(context.getResources().getColor(R.color.white));
        } else if (speed == 2.0f) {
            speed1Text.setTextColor(context.getResources().getColor(R.color.white));
            speed125Text.setTextColor(context.getResources().getColor(R.color.white));
            speed15Text.setTextColor(context.getResources().getColor(R.color.white));
            speed175Text.setTextColor(context.getResources().getColor(R.color.white));
            speed2Text.setTextColor(context.getResources().getColor(R.color.color_main));
        }
    }

    /**
     * The popup closes first and pending timer work is then dropped, so a late MSG_DISMISS cannot
     * target an already closed window.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        cancelTimers();
    }

    public void setSpeedChangeListener(SpeedChangeListener listener) {
        speedListener = listener;
    }

    /**
     * Only cancels; it schedules no new dismissal.
     */
    public void resetDismissTimer() {
        cancelTimers();
    }

    @Override
    public void onClick(View v) {
        // With no listener set, a click neither changes the highlight nor reports a speed.
        if (speedListener != null) {
            int id = v.getId();
            // View ids are offset from the speeds they apply: pop_speed_1 gives 0.8,
            // pop_speed_1_25 gives 1.0, pop_speed_1_5 gives 1.25, pop_speed_1_75 gives 1.5 and
            // pop_speed_2 gives 2.0.
            if (id == R.id.pop_speed_1) {
                highlightSpeed(0.8f);  // 高亮选中状态
                speedListener.onSpeedChanged(0.8f);  // 播放速度变为0.8倍
            } else if (id == R.id.pop_speed_1_25) {
                highlightSpeed(1.0f);  // 切换选中状态
                speedListener.onSpeedChanged(1.0f);  // 播放速度变为1.0倍
            } else if (id == R.id.pop_speed_1_5) {
                highlightSpeed(1.25f);  // 切换选中状态
                speedListener.onSpeedChanged(1.25f);  // 播放速度变为1.25倍
            } else if (id == R.id.pop_speed_1_75) {
                highlightSpeed(1.5f);  // 切换选中状态
                speedListener.onSpeedChanged(1.5f);  // 播放速度变为1.5倍
            } else if (id == R.id.pop_speed_2) {
                highlightSpeed(2.0f);  // 切换选中状态
                speedListener.onSpeedChanged(2.0f);  // 播放速度变为2.0倍
            }
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Any timer still running from an earlier showing is cancelled once the popup is visible.
        resetDismissTimer();

    }

    public interface SpeedChangeListener {
        void onSpeedChanged(float speed);
    }

    /**
     * Runs on the Timer's background thread, so it only posts MSG_DISMISS and leaves the dismiss
     * itself to dismissHandler.
     */
    public class DismissTimerTask extends TimerTask {
        @Override
        public void run() {
            Message msg = new Message();
            msg.what = MSG_DISMISS;
            dismissHandler.sendMessage(msg);
        }
    }
}
