/*
 * Wraps every observer passed to observe so that it records the event's version counter when it
 * subscribes. setValue and postValue raise the counter, and the wrapper forwards a change only
 * when the counter has moved past the value it recorded, so a value stored before subscribing is
 * not replayed.
 */
package me.goldze.mvvmhabit.bus.event;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

// LiveData that only delivers values set after an observer has subscribed (no sticky replay)
public class NoStickerLiveEvent<T> extends MutableLiveData<T> {
    /**
     * Starts at -1 and goes up by one for each set or post; after two sets it is 1, so an observer
     * added then records 1 and skips the replayed value.
     */
    public int version = -1;

    public void setVersion(int version) {
        this.version = version;
    }

    public int getVersion() {
        return version;
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, new CustomObserver(observer,this));
    }

    @Override
    public void postValue(T value) {
        // Raised at call time, before the value reaches LiveData, so the wrapper's check on
        // delivery already sees the new number.
        version++;
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }

    public class CustomObserver<T> implements Observer<T> {
        public final Observer<? super T> observer;
        public int version;
        public final NoStickerLiveEvent liveEvent;

        public CustomObserver(Observer<? super T> observer, NoStickerLiveEvent liveEvent) {
            this.observer = observer;
            this.liveEvent = liveEvent;
            version = liveEvent.getVersion();
        }

        @Override
        public void onChanged(T t) {
            // Equal versions mean the value was already current when this wrapper subscribed,
            // which is the sticky replay being dropped.
            if (version >= liveEvent.getVersion()) {//没有改变
                return;
            }
            if (version < liveEvent.getVersion()) {//改变了
                version = liveEvent.getVersion();
                observer.onChanged(t);
            }
        }
    }
}
