/*
 * Contract for a startup component: a priority plus one callback per stage, matching the five
 * stages of AppInitializersEnum, each given the Application.
 */
package app2.dfhondoctor.common.help;

import android.app.Application;

import androidx.annotation.IntRange;

public interface AppInitializersInterface {
    /**
     * 优先级，取值 0~100
     */
    @IntRange(from = 0, to = 100)
    int getPriority();

    void onCreate(Application application);

    void onMainProcess(Application application);

    void onBeforeExecute(Application application);

    void onIoExecute(Application application);

    void onUiExecute(Application application);
}
