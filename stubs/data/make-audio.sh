#!/usr/bin/env bash
# Writes the starting content of the Storage stand-in: one short tone (AAC in .m4a) for each object
# the app downloads. Run from this folder; needs ffmpeg. Each file is about 1.4 KB.
set -euo pipefail
cd "$(dirname "$0")/storage"
tone() { # path frequency
  mkdir -p "$(dirname "$1")"
  ffmpeg -v error -y -f lavfi -i "sine=frequency=$2:duration=0.25:sample_rate=8000" -ac 1 -c:a aac -b:a 8k "$1"
}
tone monaural/131_l.m4a 220;          tone nMonaural/n131_l.m4a 230
tone monaural/141_l.m4a 240;          tone nMonaural/n141_l.m4a 250
tone monaural/alpha_5m.m4a 260;       tone nMonaural/nalpha_5m.m4a 270
tone alarms/alarm_01.m4a 880;         tone alarms/alarm_02.m4a 990;    tone alarms/alarm_03.m4a 1100
tone "Asmr(language)/asmr_01.m4a" 330; tone "Asmr(language)/asmr_14.m4a" 350
tone "Meditation(language)/med_01_ko.m4a" 440; tone "Meditation(language)/med_01_en.m4a" 450
tone "Meditation(language)/med_16_ko.m4a" 460; tone "Meditation(language)/med_16_en.m4a" 470
