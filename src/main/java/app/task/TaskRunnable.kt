/*
 * Runs one of many small jobs, chosen by taskId, against a target that is cast to the type that
 * job expects. The jobs include ticking a camera record timer, building and showing a toast,
 * cancelling toasts, and a connection-pool cleanup loop. Others send an HTTP/2 ping, run
 * image-editor steps, release ad loaders, and flush identifier statistics to a content provider.
 * Both fields are fixed at construction, and a target of the wrong type fails only when run()
 * casts it. Some jobs schedule follow-ups: case 0 reposts its activity's timer task every 1000 ms,
 * and case 13 posts a case-12 runnable whose target is the case-13 runnable itself.
 */
package app.task

import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.app.NotificationManagerCompat
import androidx.core.view.ViewCompat

import com.blankj.utilcode.util.AbsToast
import com.blankj.utilcode.util.SystemToast
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastTask
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UtilsBridge
import com.blankj.utilcode.util.WindowManagerToast
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog
import com.hjq.bar.TitleBar
import com.valtaza.camera.kit.filter.CameraActivity
import com.valtaza.cartoonutil.lib.utils.ImgUtil
import com.valtaza.picselect.activity.BaseSelectActivity
import com.valtaza.pmu.PlayerTask
import com.yarolegovich.discretescrollview.DiscreteScrollView

import flc.ast.R
import flc.ast.activity.PicAnimationActivity
import flc.ast.activity.PicCutActivity
import flc.ast.activity.PicRotateActivity
import flc.ast.activity.PicStickerActivity
import flc.ast.activity.PicTextActivity

import adapter.BiddingAdapter

import connection.ConnectionPool
import connection.PooledConnection

import holder.TargetHolder

import http2.Http2Connection

import java.lang.ref.WeakReference

import ksadapter.KsAdTask
import ksadapter.KsFullVideoLoader
import ksadapter.KsInterstitialLoader
import ksadapter.KsNativeLoader
import ksadapter.KsRewardVideoLoader
import ksadapter.KsLoaderTask

import stark.common.basic.utils.TimeUtil

import util.Util

import vivo.IdentifierClient

/**
 * Each taskId expects its own target type, and nothing checks the pair until run(); a mismatch
 * throws ClassCastException there.
 */
class TaskRunnable(val target: Any, val taskId: Int) : Runnable {

    /**
     * Shortcut for the toast job, where case 1 reads target as the CharSequence to display; for
     * example, TaskRunnable("Saved") shows "Saved".
     */
    constructor(text: CharSequence) : this(text, 1)

    override fun run() {
        when (taskId) {
            0 -> {
                (target as CameraActivity).run { mRecordTime++
                    mDataBinding.tvRecordTime.text = TimeUtil.getMmss(mRecordTime * 1000L)
                    mHandler.postDelayed(mUpdateRecordTimeTask, 1000L)
                }
            }
            1 -> {
                ThreadUtils.runOnUiThread(ToastTask(1))
                val defaultConfig = ToastUtils.DEFAULT_MAKER
                // Pick the toast implementation the device can show
                val toast: AbsToast
                // The system toast is used only when notifications are enabled and overlay
                // permission is absent; every other case gets a window-manager toast.
                if (NotificationManagerCompat.from(UtilsBridge.getApp()).areNotificationsEnabled() &&
                    !Settings.canDrawOverlays(UtilsBridge.getApp())
                ) {
                    toast = SystemToast(defaultConfig)
                } else {
                    val sdkInt = Build.VERSION.SDK_INT
                    // Window type by API level: below 25 uses one fixed type, 26 and up with
                    // overlay permission another, and 25 with permission a third; without
                    // permission, the default-config constructor with 0 is used.
                    toast = if (sdkInt < 25) {
                        WindowManagerToast(2005)
                    } else if (Settings.canDrawOverlays(UtilsBridge.getApp())) {
                        if (sdkInt >= 26) WindowManagerToast(2038) else WindowManagerToast(2002)
                    } else {
                        WindowManagerToast(defaultConfig, 0)
                    }
                }
                // Kept as a weak reference so later code can reach the current toast without
                // keeping it alive.
                ToastUtils.lastToast = WeakReference(toast)
                val config = toast.config
                val isDark = "dark".equals(null)
                val text = target as CharSequence
                val icons = config.icons
                val view: View?
                if (!isDark && !"light".equals(null) && icons[0] == null && icons[1] == null &&
                    icons[2] == null && icons[3] == null
                ) {
                    view = null
                } else {
                    val inflated = (UtilsBridge.getApp().getSystemService("layout_inflater") as LayoutInflater)
                        .inflate(R.layout.utils_toast_view, null)
                    val messageView = inflated.findViewById<View>(android.R.id.message) as TextView
                    if ("dark".equals(null)) {
                        (inflated.background.mutate() as GradientDrawable).setColor(Color.parseColor("#BB000000"))
                        messageView.setTextColor(-1)
                    }
                    messageView.text = text
                    // Slots map left, top, right, bottom to indices 0 to 3; each set icon becomes
                    // its view's background and is made visible (0 is View.VISIBLE), while unset
                    // slots keep the layout's visibility.
                    if (icons[0] != null) {
                        val iconView = inflated.findViewById<View>(R.id.utvLeftIconView)
                        ViewCompat.setBackground(iconView, icons[0])
                        iconView.visibility = 0
                    }
                    if (icons[1] != null) {
                        val iconView = inflated.findViewById<View>(R.id.utvTopIconView)
                        ViewCompat.setBackground(iconView, icons[1])
                        iconView.visibility = 0
                    }
                    if (icons[2] != null) {
                        val iconView = inflated.findViewById<View>(R.id.utvRightIconView)
                        ViewCompat.setBackground(iconView, icons[2])
                        iconView.visibility = 0
                    }
                    if (icons[3] != null) {
                        val iconView = inflated.findViewById<View>(R.id.utvBottomIconView)
                        ViewCompat.setBackground(iconView, icons[3])
                        iconView.visibility = 0
                    }
                    view = inflated
                }
                if (view != null) {
                    // The custom view must go on both the wrapper and the platform toast before
                    // applyView() is called.
                    toast.view = view
                    toast.platformToast.setView(view)
                    toast.applyView()
                } else {
                    // Reuses the platform toast's own view when it has a message TextView;
                    // otherwise inflates the utility layout, so the text lookup that follows finds
                    // android.R.id.message.
                    val currentView = toast.platformToast.view
                    toast.view = currentView
                    if (currentView == null || currentView.findViewById<View>(android.R.id.message) == null) {
                        val inflated = (UtilsBridge.getApp().getSystemService("layout_inflater") as LayoutInflater)
                            .inflate(R.layout.utils_toast_view, null)
                        toast.view = inflated
                        toast.platformToast.setView(inflated)
                    }
                    (toast.view.findViewById<View>(android.R.id.message) as TextView).text = text
                    toast.applyView()
                }
                toast.show()
            }
            // Cases 2 and 3 do the same thing: cancel the given window-manager toast.
            2 -> (target as WindowManagerToast).cancel()
            3 -> (target as WindowManagerToast).cancel()
            4 -> {
                // Reports the prepare error only when a listener is set; with none, the task does
                // nothing.
                val listener = (target as PlayerTask).player.listener
                if (listener != null) {
                    listener.onPreparedError()
                }
            }
            5 -> {
                (target as BiddingAdapter).run { ad.sendWinNotification(getCpm().toInt()) }
            }
            6 -> {
                (target as BaseSelectActivity<*, *>).dismissLoadingDialog()
            }
            7 -> {
                // Evicts idle connections, then waits until the next one may expire
                while (true) {
                    val pool = target as ConnectionPool
                    val now = System.nanoTime()
                    var waitNanos = 0L
                    var longestIdleConnection: PooledConnection? = null
                    var evict = false
                    // Under the pool lock, each connection counts as in use if its pruned
                    // allocation count is positive; otherwise it counts as idle, and the idle one
                    // with the longest idle time is remembered.
                    synchronized(pool) {
                        var longestIdleDurationNs = Long.MIN_VALUE
                        var idleCount = 0
                        var inUseCount = 0
                        for (connection in pool.connections) {
                            if (pool.pruneAndGetAllocationCount(connection, now) > 0) {
                                inUseCount++
                            } else {
                                idleCount++
                                val idleDurationNs = now - connection.idleAtNanos
                                if (idleDurationNs > longestIdleDurationNs) {
                                    longestIdleConnection = connection
                                    longestIdleDurationNs = idleDurationNs
                                }
                            }
                        }
                        waitNanos = pool.keepAliveDurationNs
                        // Example: keep-alive 5 min, longest idle 2 min, idle count within the
                        // limit gives a wait of 3 min. With no idle and none in use, cleanup stops
                        // (-1); with only in-use connections, the wait is the full keep-alive.
                        // Otherwise the longest-idle connection is removed.
                        if (longestIdleDurationNs < waitNanos && idleCount <= pool.maxIdleConnections) {
                            if (idleCount > 0) {
                                waitNanos -= longestIdleDurationNs
                            } else if (inUseCount <= 0) {
                                pool.cleanupRunning = false
                                waitNanos = -1L
                            }
                        } else {
                            pool.connections.remove(longestIdleConnection)
                            evict = true
                        }
                    }
                    // The socket is closed after the lock is released; a wait of 0 makes the loop
                    // re-scan at once, so further excess connections are evicted in turn.
                    if (evict) {
                        Util.closeQuietly(longestIdleConnection!!.socket())
                        waitNanos = 0L
                    }
                    // -1 ends the loop after cleanupRunning has been cleared under the lock.
                    if (waitNanos == -1L) return
                    try {
                        // Splits the wait for Object.wait(millis, nanos); for example,
                        // 2_500_000_123 ns gives 2500 ms and 123 ns. wait() needs the pool's
                        // monitor, which is why it sits inside synchronized.
                        val millis = waitNanos / 1_000_000L
                        synchronized(pool) {
                            val nanos = (waitNanos - millis * 1_000_000L).toInt()
                            if (millis > 0L || nanos > 0) (pool as java.lang.Object).wait(millis, nanos)
                        }
                    } catch (e: InterruptedException) {
                        // An interrupt evicts every connection, and then the loop runs again.
                        pool.evictAll()
                    }
                }
            }
            8 -> {
                target as Http2Connection

                // The thread carries a ping-specific name only during writePing; finally restores
                // the old name even if the write throws.
                val threadName = "OkHttp ${target.connectionName} ping"
                val thread = Thread.currentThread()
                val oldName = thread.name
                thread.name = threadName
                try {
                    target.writePing(false, 0, 0)
                } finally {
                    thread.name = oldName
                }
            }
            9 -> (target as DiscreteScrollView).notifyCurrentItemChanged()
            // The title bar is registered as its own layout-change listener.
            10 -> (target as TitleBar).addOnLayoutChangeListener(target)
            11 -> (target as flc.ast.activity.CameraActivity).mDataBinding.cameraView.takePictureSnapshot()
            // Runs as the runnable posted by case 13, so target is that case-13 runnable and
            // target.target is the activity; this runnable is handed on inside a TargetHolder.
            12 -> PicAnimationActivity.getCartoonsController((target as TaskRunnable).target as PicAnimationActivity)
                .applyCartoonsModel(TargetHolder(this))
            13 -> (target as PicAnimationActivity).run {
                // The default size is captured from the GL view only while it is still negative,
                // so later runs reuse the first measured size.
                if (PicAnimationActivity.getDefWidth(this) < 0) {
                    PicAnimationActivity.setDefWidth(this, mDataBinding.glImageView.width)
                    PicAnimationActivity.setDefHeight(this, mDataBinding.glImageView.height)
                }
                // Loads the image at imgPath scaled to the default size and stores it on the
                // activity.
                PicAnimationActivity.setBitmap(
                    this,
                    ImgUtil.getImgBitmap(
                        PicAnimationActivity.getDefWidth(this),
                        PicAnimationActivity.getDefHeight(this),
                        PicAnimationActivity.imgPath
                    )
                )
                val bitmap = PicAnimationActivity.getBitmap(this)
                // The GL view is resized to the bitmap's size and given a copy, so the stored
                // bitmap and the displayed one are separate objects.
                val layoutParams = mDataBinding.glImageView.layoutParams
                layoutParams.width = bitmap.width
                layoutParams.height = bitmap.height
                mDataBinding.glImageView.layoutParams = layoutParams
                mDataBinding.glImageView.setImageSrc(bitmap.copy(bitmap.config, bitmap.isMutable), true)
                // Schedules case 12 after 500 ms on a Handler for the current thread's looper,
                // with this runnable as its target.
                Handler().postDelayed(TaskRunnable(this@TaskRunnable, 12), 500L)
            }
            14 -> (target as PicCutActivity).run {
                // Aligns the crop frame with the rectangle where the bitmap is drawn.
                val bitmapRect = mDataBinding.ivCutImg.bitmapRect
                mDataBinding.cropView.setCropRect(bitmapRect)
            }
            15 -> (target as PicRotateActivity).run {
                val bitmapRect = mDataBinding.imgTouchView.bitmapRect
                // The rotate view gets the activity's bitmap together with the touch view's
                // current bitmap rectangle.
                mDataBinding.rotateImageView.setBitmapAndRect(PicRotateActivity.getImgBitmap(this), bitmapRect)
            }
            // Cases 16 and 17 save the edited image through the activity's static helper.
            16 -> PicStickerActivity.saveImgFromActivity(target as PicStickerActivity)
            17 -> PicTextActivity.saveImgFromActivity(target as PicTextActivity)
            18 -> (target as KsLoaderTask).release()
            19 -> (target as KsAdTask).release()
            20 -> (target as KsNativeLoader).run {
                // Cases 20 to 23 detach the ad's listener and then drop the reference; a null ad
                // means the job does nothing, so running it again is harmless.
                val nativeAd = ad
                if (nativeAd != null) {
                    nativeAd.setVideoPlayListener(null)
                    ad = null
                }
            }
            21 -> (target as KsFullVideoLoader).run {
                MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy")
                val fullScreenAd = ad
                if (fullScreenAd != null) {
                    fullScreenAd.setFullScreenVideoAdInteractionListener(null)
                    ad = null
                }
            }
            22 -> (target as KsInterstitialLoader).run {
                val interstitialAd = ad
                if (interstitialAd != null) {
                    interstitialAd.setAdInteractionListener(null)
                    ad = null
                }
            }
            23 -> (target as KsRewardVideoLoader).run {
                val rewardAd = ad
                if (rewardAd != null) {
                    rewardAd.setRewardAdInteractionListener(null)
                    ad = null
                }
            }
            else -> {
                // Statistics are written only when the twelve counters for oaid, vaid and aaid sum
                // above zero.
                if ((IdentifierClient.oaidRequestCount + IdentifierClient.oaidSuccessCount +
                        IdentifierClient.oaidFailCount + IdentifierClient.oaidEmptyCount) +
                    (IdentifierClient.vaidRequestCount + IdentifierClient.vaidSuccessCount +
                        IdentifierClient.vaidFailCount + IdentifierClient.vaidEmptyCount) +
                    (IdentifierClient.aaidRequestCount + IdentifierClient.aaidSuccessCount +
                        IdentifierClient.aaidFailCount + IdentifierClient.aaidEmptyCount) > 0
                ) {
                    // Builds one row with three columns, each holding buildStatistics of that
                    // identifier's request, success, fail and empty counts; bulkInsert takes an
                    // array, hence the single-element array.
                    val data = ContentValues()
                    val dataArray = arrayOf(data)
                    data.put(
                        "oaid",
                        IdentifierClient.buildStatistics(
                            target as IdentifierClient,
                            IdentifierClient.oaidRequestCount,
                            IdentifierClient.oaidSuccessCount,
                            IdentifierClient.oaidFailCount,
                            IdentifierClient.oaidEmptyCount
                        )
                    )
                    data.put(
                        "vaid",
                        IdentifierClient.buildStatistics(
                            target,
                            IdentifierClient.vaidRequestCount,
                            IdentifierClient.vaidSuccessCount,
                            IdentifierClient.vaidFailCount,
                            IdentifierClient.vaidEmptyCount
                        )
                    )
                    data.put(
                        "aaid",
                        IdentifierClient.buildStatistics(
                            target,
                            IdentifierClient.aaidRequestCount,
                            IdentifierClient.aaidSuccessCount,
                            IdentifierClient.aaidFailCount,
                            IdentifierClient.aaidEmptyCount
                        )
                    )
                    val contextHolder = IdentifierClient.contextHolder
                    val uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo")
                    if (uri != null) {
                        try {
                            // Inserts through the Context held by contextHolder and logs the
                            // returned count; any exception is logged and swallowed.
                            Log.d(
                                "VMS_SDK_DB",
                                "insert:" + (contextHolder.target as Context).contentResolver.bulkInsert(uri, dataArray)
                            )
                        } catch (e: Exception) {
                            Log.e("VMS_SDK_DB", "return insert is error")
                        }
                    }
                    // All twelve counters are reset after the attempt, whether or not the insert
                    // succeeded, so counts from a failed insert are not retried.
                    IdentifierClient.aaidSuccessCount = 0
                    IdentifierClient.aaidRequestCount = 0
                    IdentifierClient.vaidSuccessCount = 0
                    IdentifierClient.vaidRequestCount = 0
                    IdentifierClient.oaidSuccessCount = 0
                    IdentifierClient.oaidRequestCount = 0
                    IdentifierClient.aaidEmptyCount = 0
                    IdentifierClient.aaidFailCount = 0
                    IdentifierClient.vaidEmptyCount = 0
                    IdentifierClient.vaidFailCount = 0
                    IdentifierClient.oaidEmptyCount = 0
                    IdentifierClient.oaidFailCount = 0
                }
            }
        }
    }
}
