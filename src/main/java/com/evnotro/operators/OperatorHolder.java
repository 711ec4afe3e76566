/*
 * A public static field, so every class and test sees one list until it is reassigned.
 */
package com.evnotro.operators;

import com.evnotro.model.Operator;

import java.util.ArrayList;
import java.util.List;

/**
 * The operator list that the menu loaded last.
 */
public class OperatorHolder {

    public static List<Operator> operators = new ArrayList<>();
}
