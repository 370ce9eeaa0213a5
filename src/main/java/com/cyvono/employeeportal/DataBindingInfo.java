/*
 * Declares an empty public class with no fields or methods.
 */
package com.cyvono.employeeportal;

public class DataBindingInfo {}
