/*
 * Feeds tasks to a subclass's execute through command, using a LinkedBlockingQueue of capacity one
 * so a new task waits inside onExecuteIo until the slot is free. addTask runs the blocking put in
 * an RxUtils async job tied to lifecycleOwner, records that job's Disposable, and calls
 * command.execute in onExecuteUI. The slot is freed only by removeTask or clearAll, so each
 * finished task must be removed or later tasks stay blocked. Destroying the given owner runs
 * clearAll, which disposes every recorded job and empties the queue.
 */
package me.goldze.mvvmhabit.help;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.GsonUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.Utils;
import me.goldze.mvvmhabit.utils.rxjava.ExcuteAsyListenerAdapter;
import me.goldze.mvvmhabit.utils.rxjava.RxUtils;

public abstract class BlockQueueThreadHelp<T> {

    /**
     * With capacity 1, while task A is held, put(B) blocks until removeTask(A) or clearAll empties
     * the slot.
     */
    public LinkedBlockingQueue<T> queue = new LinkedBlockingQueue<>(1);

    /**
     * Grows by one with each addTask and is emptied only by clearAll.
     */
    public List<Disposable> disposables = new ArrayList<>();

    public LifecycleOwner lifecycleOwner ;


    public BlockQueueThreadHelp(LifecycleOwner owner){

        lifecycleOwner = owner ;

        if (owner != null){

            owner.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    switch (event){
                        case ON_DESTROY: {
                            clearAll();
                        }break;

                        case ON_CREATE:
                        case ON_START:
                        case ON_RESUME:
                        case ON_PAUSE:
                        case ON_STOP:
                        case ON_ANY:{
                        }break;
                    }
                }
            });

        }
    }

    public void clearAll(){
        KLog.debug("...... 任务列表 清空了");

        for (Disposable disposable : disposables){
            Utils.disposeAll(disposable);
        }

        disposables.clear();

        queue.clear();
    }



    public BindingCommand<T> command = new BindingCommand<>(new BindingConsumer<T>() {
        @Override
        public void call(T t) {
            execute(t);
        }
    });

    public abstract void execute(T item) ;

    /**
     * 添加一个新任务
     * @param task
     */
    public void addTask(T task){
        KLog.debug(".....  添加任务" + "  " + task);
        RxUtils.executeAsync(new ExcuteAsyListenerAdapter<Object>() {
            @Override
            public Object onExecuteBefore(Disposable disposable) {
                disposables.add(disposable);
                return super.onExecuteBefore(disposable);
            }

            @Override
            public Object onExecuteIo(Object o) {
                // If the wait is interrupted, the interruption is logged and the task never enters
                // the queue.
                try {
                    KLog.debug(".....  添加任务" + "  。。。。。。。。" + String.valueOf((Object) task));
                    queue.put(task);
                } catch (InterruptedException e) {
                    KLog.debug("队列线程被释放");
                }
                return super.onExecuteIo(o);
            }

            @Override
            public void onExecuteUI(Object o) {
                super.onExecuteUI(o);
                KLog.debug("...... 任务列表 " + queue.size() + "   " + GsonUtils.toJson(queue));
                command.execute(task);
            }
        },lifecycleOwner);
    }

    /**
     * 移除任务
     * @param item
     */
    public void removeTask(T item){
        KLog.debug("");
        // Frees the slot for a waiting put by removing the first equal element; nothing changes if
        // the task is absent.
        queue.remove(item);

    }


}
