package com.pelnerel.models;

public class ConsoleInfo {

    private final String[] firmware;
    private final String[] temperature;

    public ConsoleInfo(String[] firmware, String[] temperature) {
        this.firmware = firmware;
        this.temperature = temperature;
    }

    public String getFirmware() { return firmware[0]; }

    public int getCellC() { return Integer.parseInt(temperature[0]); }

    public int getRsxC() { return Integer.parseInt(temperature[1]); }

    /**
     * Integer math truncates, so 45 C gives 45*9/5+32 = 113 F.
     */
    public int getCellF() { return getCellC() * 9 / 5 + 32; }

    public int getRsxF() { return getRsxC() * 9 / 5 + 32; }

    public ConsoleType getType() { return ConsoleType.values()[Integer.parseInt(firmware[1]) - 1]; }
}
