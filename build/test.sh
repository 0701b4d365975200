#!/usr/bin/env bash
# The README's test command: starts mosquitto on 127.0.0.1:18830, builds and runs the tests.
set -euo pipefail
cd "$(dirname "$0")/.."
port=${MQTT_PORT:-18830}
conf=$(mktemp); printf 'listener %s 127.0.0.1\nallow_anonymous true\n' "$port" > "$conf"
mosquitto -c "$conf" & mq=$!
for i in $(seq 50); do (echo > /dev/tcp/127.0.0.1/$port) 2>/dev/null && break; sleep 0.1; done
trap 'kill $mq 2>/dev/null || true; rm -f "$conf"' EXIT
mvn -B -Dmqtt.port="$port" test "$@"
