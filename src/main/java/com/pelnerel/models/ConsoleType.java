/*
 * ConsoleInfo maps firmware codes 1, 2 and 3 to these constants by position.
 */
package com.pelnerel.models;

public enum ConsoleType {
    CEX, DEX, TOOL
}
