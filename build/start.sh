#!/usr/bin/env bash
# The README's start command: mosquitto and the backend stand-in on 127.0.0.1, then the app from its
# launcher under Robolectric; prints each screen it shows.
set -euo pipefail
cd "$(dirname "$0")/.."
port=${MQTT_PORT:-18830}
conf=$(mktemp); printf 'listener %s 127.0.0.1\nallow_anonymous true\n' "$port" > "$conf"
mosquitto -c "$conf" & mq=$!
for i in $(seq 50); do (echo > /dev/tcp/127.0.0.1/$port) 2>/dev/null && break; sleep 0.1; done
trap 'kill $mq 2>/dev/null || true; rm -f "$conf"' EXIT
mvn -B -q -DskipTests test-compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=test
java -Dmqtt.port="$port" -Drobolectric.usePreinstrumentedJars=false \
  -cp "target/test-classes:target/classes:$(cat target/cp.txt)" com.torbelor.start.Start
