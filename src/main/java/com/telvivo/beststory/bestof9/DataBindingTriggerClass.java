/*
 * Declares an empty class with no members, fields or behaviour.
 */
package com.telvivo.beststory.bestof9;

public class DataBindingTriggerClass { }
