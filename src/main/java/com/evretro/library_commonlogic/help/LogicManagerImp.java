/*
 * Process-wide, lazily created holder for one LogicManagerInterface, set through setLogicManager.
 */
package com.evretro.library_commonlogic.help;

public class LogicManagerImp implements LogicManagerInterface {
    public static volatile LogicManagerImp instance;
    public LogicManagerInterface logicManager;

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock, and the second
     * null check stops two threads from both creating an instance.
     */
    public static LogicManagerImp getInstance() {
        if (null == instance) {
            synchronized (LogicManagerImp.class) {
                if (null == instance) {
                    instance = new LogicManagerImp();
                }
            }
        }
        return instance;
    }

    public void setLogicManager(LogicManagerInterface logicManager) {
        this.logicManager = logicManager;
    }
}
