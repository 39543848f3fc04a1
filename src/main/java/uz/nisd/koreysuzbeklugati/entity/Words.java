/*
 * Holds one database row as a plain mutable object with no checks, so any setter accepts null.
 * MainActivity receives a list of these from DbHelper.selectedWords.
 */
package uz.nisd.koreysuzbeklugati.entity;

/**
 * One row of table baza: its _id, the Korean and Uzbek words and their additional fields.
 */
public class Words {

    /**
     * The row's _id value. MainActivity reads it through getId and sends it to ShowAllWords as
     * text.
     */
    private int id;
    private String korean, uzbek, addKorean, addUzbek;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKorean() {
        return korean;
    }

    public void setKorean(String korean) {
        this.korean = korean;
    }

    public String getUzbek() {
        return uzbek;
    }

    public void setUzbek(String uzbek) {
        this.uzbek = uzbek;
    }

    public String getAddKorean() {
        return addKorean;
    }

    public void setAddKorean(String addKorean) {
        this.addKorean = addKorean;
    }

    public String getAddUzbek() {
        return addUzbek;
    }

    public void setAddUzbek(String addUzbek) {
        this.addUzbek = addUzbek;
    }
}
