/*
 * Talks to an HTTP service on port 6333 at the given address: every call builds a /ccapi/ URL and
 * returns the reply split into lines. attach takes the first listed process whose name lacks
 * "dev_flash" and stores its pid. The memory read and write calls need that pid and throw
 * NOT_ATTACHED until attach has succeeded.
 */
package com.pelnerel;

import com.pelnerel.core.CCAPIERROR;
import com.pelnerel.core.CCAPIException;
import com.pelnerel.models.ConsoleInfo;
import com.pelnerel.models.Process;
import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;

import java.io.IOException;
import java.net.URL;

public class CCAPI {

    private final String ip;
    private Long pid;

    public CCAPI(String ip) {
        this.ip = ip;
    }

    private String[] get(String command) throws IOException {
        try (var in = new URL("http://" + ip + ":6333/ccapi/" + command).openStream()) {
            // The reply bytes are decoded with the platform default charset, and an empty reply
            // yields an empty array.
            return new String(in.readAllBytes()).lines().toArray(String[]::new);
        }
    }

    public ConsoleInfo getConsoleInfo() throws IOException {
        return new ConsoleInfo(get("getfirmwareinfo"), get("gettemperature"));
    }

    public Process[] getProcesses() throws IOException {
        String[] pids = get("getprocesslist");
        Process[] processes = new Process[pids.length];
        for (int i = 0; i < pids.length; i++) {
            // Each pid costs one more request, so n processes take n+1 calls, and a non-numeric
            // line makes parseLong throw.
            processes[i] = new Process(Long.parseLong(pids[i]), get("getprocessname?pid=" + pids[i])[0]);
        }
        return processes;
    }

    public boolean attach() throws IOException {
        for (Process p : getProcesses()) {
            if (!p.getPidName().contains("dev_flash")) {
                pid = p.getPid();
                return true;
            }
        }
        return false;
    }

    private String[] memory(String command, long address, String rest) throws IOException, CCAPIException {
        if (pid == null) {
            throw new CCAPIException(CCAPIERROR.NOT_ATTACHED);
        }
        return get(command + "?pid=" + pid + "&addr=" + address + rest);
    }

    public void setMemory(long address, byte[] bytes) throws IOException, CCAPIException {
        memory("setprocessmem", address, "&value=" + Hex.encodeHexString(bytes));
    }

    public byte[] getMemory(long address, int size) throws IOException, CCAPIException, DecoderException {
        // Only the first reply line is decoded, at two hex digits per byte, so a size of 4 expects
        // eight digits.
        return Hex.decodeHex(memory("getprocessmem", address, "&size=" + size)[0]);
    }
}
