/*
 * Bundles the many one-shot events a ViewModel uses to ask its screen for UI work, such as
 * messages, loading dialogs, navigation, results and status changes. Every event field starts null
 * and is created on first use. Each getter passes its field to getOrCreate and stores the result
 * back, so later calls return the same instance. Senders and observers should therefore both go
 * through the getters, because reading a public field directly before any getter has run yields
 * null.
 */
package me.goldze.mvvmhabit.base;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.Map;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.entity.BaseTypeEntity;
import me.goldze.mvvmhabit.enums.LoadSirStatusEnum;
import me.goldze.mvvmhabit.info.InfoController;

public final class UIChangeLiveData extends SingleLiveEvent {
  public SingleLiveEvent<String> messageEvent;   //显示消息
  public SingleLiveEvent<String> showDialogEvent;//显示加载对话框
  /**
   * Void-typed events carry no data; their value can only be null, so the only thing that matters
   * is that they fired.
   */
  public SingleLiveEvent<Void> dismissDialogEvent;//隐藏加载对框
  public SingleLiveEvent<Void> dismissPopEvent;//关闭所在的弹窗
  public SingleLiveEvent<Void> showProgressEvent;
  public SingleLiveEvent<Void> noActionEvent;
  public SingleLiveEvent<Map<String, Object>> setResultEvent;//设置页面返回结果
  public SingleLiveEvent<Boolean> skeletonEvent;//显示或隐藏骨架屏
  public SingleLiveEvent<Void> finishEvent;//关闭界面
  public SingleLiveEvent<Map<String, Object>> startActivityEvent;//跳入新页面
  public SingleLiveEvent<Map<String, Object>> startContainerActivityEvent;//跳入ContainerActivity页面
  public SingleLiveEvent<Map<String, Object>> startActivityForResultEvent;//跳入新页面
  public SingleLiveEvent<Void> onBackPressedEvent;//关闭上一层
  public SingleLiveEvent<Void> reloadEvent;//重新加载
  public SingleLiveEvent<LoadSirStatusEnum> loadSirStatusEvent;// LoadSir的状态
  public SingleLiveEvent<Boolean> booleanEvent;
  public SingleLiveEvent<Object> objectEvent;
  public SingleLiveEvent<Map<String, Object>> mapEvent;
  public SingleLiveEvent<Integer> integerEvent;
  public SingleLiveEvent<String> stringEvent;
  public SingleLiveEvent<Void> voidEvent;
  public SingleLiveEvent<BaseTypeEntity<String, Object>> entityEvent;
  public SingleLiveEvent<InfoController.InfoParams> infoEvent;

  /**
   * Returns the given event, or a fresh SingleLiveEvent when it is null. Reassigning the parameter
   * does not touch the caller's field, because Java passes the reference by value, which is why
   * every getter writes the result back itself.
   */
  public <T> SingleLiveEvent<T> getOrCreate(SingleLiveEvent<T> old) {
    if (old == null) {
      old = new SingleLiveEvent<>();
    }
    return old;
  }

  public SingleLiveEvent<String> getShowDialogEvent() {
    // Example: the first call finds showDialogEvent null, creates one and stores it; a second call
    // gets that stored instance, so an observer registered after the first call still receives
    // later posts.
    return showDialogEvent = getOrCreate(showDialogEvent);
  }

  public SingleLiveEvent<Void> getDismissPopEvent() {
    return dismissPopEvent = getOrCreate(dismissPopEvent);
  }

  public SingleLiveEvent<Void> getShowProgressEvent() {
    return showProgressEvent = getOrCreate(showProgressEvent);
  }

  public SingleLiveEvent<Void> getNoActionEvent() {
    return noActionEvent = getOrCreate(noActionEvent);
  }

  public SingleLiveEvent<Map<String, Object>> getSetResultEvent() {
    return setResultEvent = getOrCreate(setResultEvent);
  }

  public SingleLiveEvent<Boolean> getSkeletonEvent() {
    return skeletonEvent = getOrCreate(skeletonEvent);
  }

  public SingleLiveEvent<Void> getFinishEvent() {
    return finishEvent = getOrCreate(finishEvent);
  }

  public SingleLiveEvent<Void> getDismissDialogEvent() {
    return dismissDialogEvent = getOrCreate(dismissDialogEvent);
  }

  public SingleLiveEvent<Void> getOnBackPressedEvent() {
    return onBackPressedEvent = getOrCreate(onBackPressedEvent);
  }

  public SingleLiveEvent<LoadSirStatusEnum> getLoadSirStatusEvent() {
    return loadSirStatusEvent = getOrCreate(loadSirStatusEvent);
  }

  public SingleLiveEvent<Void> getReloadEvent() {
    return reloadEvent = getOrCreate(reloadEvent);
  }

  public SingleLiveEvent<Map<String, Object>> getStartContainerActivityEvent() {
    return startContainerActivityEvent = getOrCreate(startContainerActivityEvent);
  }

  public SingleLiveEvent<BaseTypeEntity<String, Object>> getEntityEvent() {
    return entityEvent = getOrCreate(entityEvent);
  }

  public SingleLiveEvent<Integer> getIntegerEvent() {
    return integerEvent = getOrCreate(integerEvent);
  }

  public SingleLiveEvent<Map<String, Object>> getMapEvent() {
    return mapEvent = getOrCreate(mapEvent);
  }

  public SingleLiveEvent<Void> getVoidEvent() {
    return voidEvent = getOrCreate(voidEvent);
  }

  /**
   * Only delegates to SingleLiveEvent.observe; it takes a raw Observer, so the payload type of
   * observers of this container is not checked.
   */
  @Override
  public void observe(LifecycleOwner owner, final Observer observer) {
    super.observe(owner, observer);
  }

  public SingleLiveEvent<Object> getObjectEvent() {
    return objectEvent = getOrCreate(objectEvent);
  }

  public SingleLiveEvent<String> getStringEvent() {
    return stringEvent = getOrCreate(stringEvent);
  }

  public SingleLiveEvent<String> getMessageEvent() {
    return messageEvent = getOrCreate(messageEvent);
  }

  public SingleLiveEvent<InfoController.InfoParams> getInfoEvent() {
    return infoEvent = getOrCreate(infoEvent);
  }

  public SingleLiveEvent<Boolean> getBooleanEvent() {
    return booleanEvent = getOrCreate(booleanEvent);
  }

  public SingleLiveEvent<Map<String, Object>> getStartActivityEvent() {
    return startActivityEvent = getOrCreate(startActivityEvent);
  }

  public SingleLiveEvent<Map<String, Object>> getStartActivityForResultEvent() {
    return startActivityForResultEvent = getOrCreate(startActivityForResultEvent);
  }
}
