package app.data.entity;

import java.io.Serializable;

/** One verse of the lokaniti table; Serializable so it can travel in an Intent extra. */
public class Lokaniti implements Serializable {
    public int id;
    public int categoryId;
    public String code;
    public String nameEng;
    public String nameUnicode;
    public String nameZawGyi;
    public String descriptionEng;
    public String descriptionUnicode;
    public String descriptionZawGyi;
    /**
     * Treated as a flag: only 1 counts as bookmarked, and the fab turns any other value into 1.
     */
    public int bookMark;
    public String extra1;
}
