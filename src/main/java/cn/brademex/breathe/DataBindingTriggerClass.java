/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package cn.brademex.breathe;

public class DataBindingTriggerClass {
}
