#!/usr/bin/env bash
# Starts the app the way its users do, here under Robolectric: builds it, starts the config
# server stand-in on 127.0.0.1, hands the native-lib stand-in the Base64 of its URLs and key,
# then LaunchRun launches SplashScreen and prints each screen reached (PNGs in target/launch).
set -euo pipefail
cd "$(dirname "$0")"
PORT=${PORT:-8089}
KEY=${APP_KEY:-local-app-key}

mvn -B -q test-compile
java stubs/server/ConfigServer.java "$PORT" "$KEY" &
server=$!
trap 'kill $server' EXIT
for _ in $(seq 100); do
    (exec 3<>"/dev/tcp/127.0.0.1/$PORT") 2>/dev/null && break
    sleep 0.2
done

b64() { printf %s "$1" | base64 -w0; }
mvn -B -q surefire:test -Dtest=LaunchRun \
    -Dnative-lib.stringFromJNI2="$(b64 "http://127.0.0.1:$PORT/")" \
    -Dnative-lib.stringFromJNI3="$(b64 "http://127.0.0.1:$PORT/daily")" \
    -Dnative-lib.getKey="$(b64 "$KEY")"
