/*
 * One FAQ entry: id and seq as strings, plus question and answer text.
 */
package com.dortevex.jouz.m.resp;

public class FaqM {
    public String id;
    public String seq;
    public String question;
    public String answer;
}
