/*
 * Upload file categories; allTypes returns a new array of all three.
 */
package xm.xxg.http.utils.upload;

public enum  FileTypeEnum {
    IMAGE,
    VIDEO,
    FILE;

    public static FileTypeEnum[] allTypes(){
        return new FileTypeEnum[]{IMAGE,VIDEO,FILE};
    }
}
