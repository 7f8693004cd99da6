package com.norrimex.scanningking.bean;

import java.util.List;

/**
 * The OCR answer's JSON: one WordsResultBean per recognised line.
 */
public class NewResultBean {
    private List<WordsResultBean> words_result;

    public List<WordsResultBean> getWords_result() {
        return words_result;
    }

    public static class WordsResultBean {
        private String words;

        public String getWords() {
            return words;
        }
    }
}
