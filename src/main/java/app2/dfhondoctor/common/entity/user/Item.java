/*
 * A selectable row for data binding. The constructor fixes id and name, and only choose changes
 * afterward, through setChoose.
 */
package app2.dfhondoctor.common.entity.user;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.library.baseAdapters.BR;

/**
 * 可选中的条目：id 与名称
 */
public class Item extends BaseObservable {

    private String id;
    private String name;
    private String homeTags;
    private String homeGroup;
    private boolean choose;

    public Item(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    @Bindable
    public String getName() {
        return name;
    }

    /**
     * 标签
     */
    public String getHomeTags() {
        return homeTags;
    }

    /**
     * 分组
     */
    public String getHomeGroup() {
        return homeGroup;
    }

    @Bindable
    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
        // Notifying the choose id makes views bound to isChoose refresh. The name never changes,
        // so it sends no notification.
        notifyPropertyChanged(BR.choose);
    }
}
