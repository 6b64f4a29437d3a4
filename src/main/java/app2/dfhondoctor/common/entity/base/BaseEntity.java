/*
 * An empty base that adds Java serialization to a data-binding observable; it holds no state.
 */
package app2.dfhondoctor.common.entity.base;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class BaseEntity extends BaseObservable implements Serializable {
    public BaseEntity() {
    }
}
