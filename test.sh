#!/bin/sh
# The program's jobs against the stand-in console: with a game running, then with none.
mvn -q -B compile || exit 1
run() {
    python3 stubs/console.py "$@" &
    sleep 1
    printf '127.0.0.1\n/help\nwrong\nexit\n' | mvn -q -B exec:java 2>&1 | tr '\n' ' '
    kill $!
    wait
}
case "$(run /dev_flash/vsh.self /dev_hdd0/EBOOT.BIN) $(run /dev_flash/vsh.self)" in
    *"0-19, MESSAGE"*"Invalid Command."*4.84*60*55*140*131*CEX*"1 : /dev_flash/vsh.self"*"2 : /dev_hdd0/EBOOT.BIN"*38607FFFB07F00B4*"1 : /dev_flash/vsh.self"*"Process Not Attached"*)
        echo "1 passed, 0 failed" ;;
    *) echo "0 passed, 1 failed"; exit 1 ;;
esac
