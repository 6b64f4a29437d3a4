/*
 * Holds six event channels, one for each payload type, which separate screens can share by
 * obtaining the same ViewModel instance. Senders call a post method and receivers observe the
 * matching field or getter. Each post method only wraps or passes its value to setValue on its own
 * channel, so the channels never affect one another.
 */
package me.goldze.mvvmhabit.base;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import me.goldze.mvvmhabit.bus.event.NoStickerLiveEvent;
import me.goldze.mvvmhabit.entity.BaseTypeEntity;

public class SharedViewModel extends ViewModel {
  public final NoStickerLiveEvent<Object> objectEvent = new NoStickerLiveEvent<>();
  public final NoStickerLiveEvent<Map<String, Object>> mapEvent = new NoStickerLiveEvent<>();
  public final NoStickerLiveEvent<Integer> intEvent = new NoStickerLiveEvent<>();
  public final NoStickerLiveEvent<String> stringEvent = new NoStickerLiveEvent<>();
  /**
   * Raw-typed because it carries no meaningful payload; postAction always sends the constant 1 as
   * a bare signal.
   */
  public final NoStickerLiveEvent actionEvent = new NoStickerLiveEvent();
  public final NoStickerLiveEvent<BaseTypeEntity<String, Object>> entityEvent = new NoStickerLiveEvent<>();

  public NoStickerLiveEvent<BaseTypeEntity<String, Object>> getEntityEvent() {
    return entityEvent;
  }

  public NoStickerLiveEvent<Integer> getIntEvent() {
    return intEvent;
  }

  public NoStickerLiveEvent<Map<String, Object>> getMapEvent() {
    return mapEvent;
  }

  public NoStickerLiveEvent getActionEvent() {
    return actionEvent;
  }

  public NoStickerLiveEvent<Object> getObjectEvent() {
    return objectEvent;
  }

  public NoStickerLiveEvent<String> getStringEvent() {
    return stringEvent;
  }

  /**
   * Packs the key and value into one BaseTypeEntity, so receivers get both from a single event.
   */
  public void postEntity(String key, Object obj) {
    entityEvent.setValue(new BaseTypeEntity<>(key, obj));
  }

  public void postInt(int value) {
    intEvent.setValue(value);
  }

  public void postMap(Map<String, Object> map) {
    mapEvent.setValue(map);
  }

  public void postAction() {
    actionEvent.setValue(1);
  }

  public void postObject(Object obj) {
    objectEvent.setValue(obj);
  }

  public void postString(String str) {
    stringEvent.setValue(str);
  }
}
