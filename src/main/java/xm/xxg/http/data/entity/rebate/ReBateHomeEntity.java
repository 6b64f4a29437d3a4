/*
 * Bundles five separate paged result lists of rebate entries, one per rebate category, each in its
 * own field. It is a serializable bean filled through its setters and read through the matching
 * getters, and no field depends on another.
 */
package xm.xxg.http.data.entity.rebate;

import app2.dfhondoctor.common.entity.rebate.ReBateListEntity;

import java.io.Serializable;

import me.goldze.mvvmhabit.http.HttpListResult;

public class ReBateHomeEntity implements Serializable {

    /**
     * Each of the five fields stays null until its setter is called, so a reader must treat a
     * missing category as null, not as an empty list.
     */
    private HttpListResult<ReBateListEntity> limitedTime;
    private HttpListResult<ReBateListEntity> longTerm;
    private HttpListResult<ReBateListEntity> other;
    private HttpListResult<ReBateListEntity> single;
    private HttpListResult<ReBateListEntity> singleDay;

    public HttpListResult<ReBateListEntity> getLimitedTime() {
        return limitedTime;
    }

    public HttpListResult<ReBateListEntity> getLongTerm() {
        return longTerm;
    }

    public HttpListResult<ReBateListEntity> getOther() {
        return other;
    }

    public HttpListResult<ReBateListEntity> getSingle() {
        return single;
    }

    public HttpListResult<ReBateListEntity> getSingleDay() {
        return singleDay;
    }

    public void setLimitedTime(HttpListResult<ReBateListEntity> limitedTime) {
        this.limitedTime = limitedTime;
    }

    public void setLongTerm(HttpListResult<ReBateListEntity> longTerm) {
        this.longTerm = longTerm;
    }

    public void setOther(HttpListResult<ReBateListEntity> other) {
        this.other = other;
    }

    public void setSingle(HttpListResult<ReBateListEntity> single) {
        this.single = single;
    }

    public void setSingleDay(HttpListResult<ReBateListEntity> singleDay) {
        this.singleDay = singleDay;
    }
}
