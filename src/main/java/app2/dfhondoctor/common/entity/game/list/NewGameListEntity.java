/*
 * Groups a list of game entries under a date and a time name through plain getters and setters,
 * extending BaseEntity. The games list is stored as given, so later changes the caller makes to it
 * show here.
 */
package app2.dfhondoctor.common.entity.game.list;

import app2.dfhondoctor.common.entity.base.BaseEntity;

import java.util.List;

public class NewGameListEntity extends BaseEntity {
    private String date;

    private String timeName;

    private List<GameListEntity> games;

    public String getDate() {
        return date;
    }

    public List<GameListEntity> getGames() {
        return games;
    }

    public String getTimeName() {
        return timeName;
    }

    public void setDate(String str) {
        date = str;
    }

    public void setGames(List<GameListEntity> list) {
        games = list;
    }

    public void setTimeName(String str) {
        timeName = str;
    }
}
