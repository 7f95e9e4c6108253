package holder;

import app.task.TaskRunnable;

import com.valtaza.cartoonutil.lib.CartoonsController;

import flc.ast.activity.PicAnimationActivity;

/**
 * Holds one object for a later job that reads it back from target, e.g. the runnable handed to
 * CartoonsController.applyCartoonsModel or the device-id service's Context.
 */
public final class TargetHolder implements CartoonsController.Callback {

    public final Object target;

    public TargetHolder(Object target) {
        this.target = target;
    }

    /**
     * As TaskRunnable task 12's cartoon callback: target is that task, whose target is task 13,
     * whose target is the activity; the first cartoon is shown, so its loading dialog goes.
     */
    @Override
    public void onResult(String savedPath) {
        TaskRunnable task13 = (TaskRunnable) ((TaskRunnable) target).getTarget();
        ((PicAnimationActivity) task13.getTarget()).dismissDialog();
    }
}
