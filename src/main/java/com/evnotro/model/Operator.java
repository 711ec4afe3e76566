/*
 * Holds an operator's name, icon and code, set once by the constructor and only read afterwards,
 * whether they come from the database or from the session's JSON.
 */
package com.evnotro.model;

/**
 * One operator: its name, icon and code.
 */
public class Operator {

    private String name;
    private String icon;
    private String code;

    public Operator(String name, String icon, String code) {
        this.name = name;
        this.icon = icon;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getCode() {
        return code;
    }
}
