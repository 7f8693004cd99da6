package com.norrimex.scanningking.bean;

/**
 * One entry of R.raw.languages: the name shown in NewSelectLanguagesDialog and the language code
 * the translation service takes in its from and to parameters.
 */
public class NewLanguagesBean {
    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
