/*
 * Asks for a console IP on standard input, builds one CCAPI connection from it, and loops on
 * commands until "exit" is typed. Only then does it print console info and the process list,
 * attach, write eight bytes at a fixed address and read them back as hex.
 */
import com.pelnerel.CCAPI;
import com.pelnerel.core.CCAPIException;
import com.pelnerel.models.ConsoleInfo;

import java.io.IOException;
import java.util.Scanner;

import org.apache.commons.codec.binary.Hex;

public class Main {

    public static void main(String[] args){

        CCAPI ps3 = null;
        Scanner scanner = new Scanner(System.in);
        while (true) {
            scanner.reset();
            // The connection is made only on the first pass, so later turns skip the IP prompt.
            if(ps3==null) {
                System.out.print("Enter your ps3 IP: ");
                String ip = scanner.nextLine();
                ps3 = new CCAPI(ip);
            }
            System.out.println("/help for help:");
            String cmd = scanner.nextLine();
            if (cmd.equals("/help")) {
                System.out.println("GET [PLACEHOLDER]\nPlaceHolders:\nPROCESSLIST\nCONSOLEINFO\nTEMP\n\nNOTIFY [NUMBER],[MESSAGE]\n0-19, MESSAGE");
            } else if (cmd.equals("exit")) {
                // Exit is the only way out of the loop and to the calls below; ps3 is non-null
                // here because the first pass sets it.
                break;
            } else {
                System.out.println("Invalid Command.");
            }
        }



        ConsoleInfo consoleInfo = null;
        try {
            consoleInfo = ps3.getConsoleInfo();
            System.out.println(consoleInfo.getFirmware()+
                    "\n"+consoleInfo.getCellC()+
                    "\n"+consoleInfo.getRsxC()+
                    "\n"+consoleInfo.getCellF()+
                    "\n"+consoleInfo.getRsxF()+
                    "\n"+consoleInfo.getType().name());
            for (com.pelnerel.models.Process p : ps3.getProcesses()) {
                System.out.println(p.getPid()+" : "+ p.getPidName());
            }

            // Memory is touched only when attach returns true.
            if(ps3.attach()){

                byte[] toWrite = {0x38, 0x60, 0x7f, (byte) 0xff, (byte) 0xb0, 0x7f, 0x00, (byte) 0xb4};
                try {
                    ps3.setMemory(18392392, toWrite);
                    // Reads back the same eight bytes just written, so the output shows what the
                    // write left there.
                    byte[] b = ps3.getMemory(18392392, 8);
                    // Passing false gives upper-case hex, two digits per byte, so sixteen
                    // characters.
                    System.out.println(Hex.encodeHex(b, false));
                } catch (CCAPIException | Exception e) {
                    e.printStackTrace();
                }
            }else{System.out.println("Process Not Attached");}

        } catch (IOException e) {
            // An IOException from any call in the outer try skips every step after it.
            e.printStackTrace();
        }
    }





}
