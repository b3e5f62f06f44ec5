/*
 * Immutable pair of a pid and the name the service reported for it, built by CCAPI.getProcesses.
 */
package com.pelnerel.models;

public class Process {

    private final long pid;
    private final String pidName;

    public Process(long pid, String pidName) {
        this.pid = pid;
        this.pidName = pidName;
    }

    public long getPid() { return pid; }

    public String getPidName() { return pidName; }
}
