/*
 * Holds a category id and name behind getters only; nothing in the class assigns them, so both
 * start null.
 */
package app2.dfhondoctor.common.entity.game.category;

/**
 * 游戏分类
 */
public class GameCategoryListV2Entity {

    private String categoryId;

    private String categoryName;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
