/*
 * Runs items of type T one at a time. queue holds pending items with the running one at its head,
 * and currentItem marks the head that has been handed to the subclass's execute through command.
 * enqueue and removeItem both end in startNext, which starts the head only when nothing is
 * running. The subclass must therefore call removeItem or removeFirstItem when an item finishes,
 * so that the next one can start. Destroying the given LifecycleOwner resets both fields.
 */
package me.goldze.mvvmhabit.help;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedList;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ListUtils;

public abstract class BlockQueueHelp<T> {


    public LinkedList<T> queue = new LinkedList<>();
    public T currentItem ;

    public BindingCommand<T> command = new BindingCommand<>(new BindingConsumer<T>() {
        @Override
        public void call(T t) {
            execute(t);
        }
    });

    public abstract void execute(T item) ;


    public BlockQueueHelp(LifecycleOwner owner){

        if (owner != null){

            owner.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    switch (event){
                        case ON_DESTROY: {
                            reset();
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

    public void reset(){
        currentItem = null ;
        queue.clear();
    }

    /**
     * 移除队首任务
     */
    public void removeFirstItem(){
        if (!ListUtils.isEmpty(queue)){
            removeItem(queue.getFirst());
        }
    }

    /**
     * For example, enqueue(A) runs A, and enqueue(B) only queues B; removeItem(A) then clears
     * currentItem and runs B. With an empty queue, currentItem stays null.
     */
    public final void startNext(){
        if (currentItem == null){
            if (!ListUtils.isEmpty(queue)){
                currentItem = queue.getFirst();
                command.execute(currentItem);
            }
        }
    }

    /**
     * 添加一个新任务
     * @param item
     */
    public void enqueue(T item){
        KLog.debug("添加队列" + "  " + item);
        queue.add(item);
        startNext();
    }

    /**
     * 移除任务并开始下一个
     * @param item
     */
    public void removeItem(T item){
        // Only the first equal element is removed, so with A queued twice, removeItem(A) ends the
        // current run and startNext executes the second A.
        queue.remove(item);
        // This compares with equals, like queue.remove, so an equal but different instance
        // also clears currentItem.
        if (currentItem == item || (currentItem != null && currentItem.equals(item))){
            currentItem = null ;
        }
        startNext();
    }


}
