/*
 * Names six LoadSir page states; allStatuses builds a new array holding all of them in declaration
 * order on each call.
 */
package me.goldze.mvvmhabit.enums;

public enum LoadSirStatusEnum {
    SUCCESS,
    ERROR ,
    EMPTY,
    LOADING,
    TIME_OUT,
    CUSTOM
    ;

    public static LoadSirStatusEnum[] allStatuses(){
        return new LoadSirStatusEnum[]{
                SUCCESS ,
                ERROR  ,
                EMPTY ,
                LOADING ,
                TIME_OUT ,
                CUSTOM
        } ;
    }

}
