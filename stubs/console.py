# A stand-in for the console's web api on 127.0.0.1:6333, running the processes named in its arguments.
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qsl

names = sys.argv[1:]
memory = {}


class Console(BaseHTTPRequestHandler):
    def do_GET(self):
        command, _, query = self.path.split('/')[-1].partition('?')
        query = dict(parse_qsl(query))
        reply = {
            'getfirmwareinfo': lambda: '4.84\n1',
            'gettemperature': lambda: '60\n55',
            'getprocesslist': lambda: '\n'.join(map(str, range(1, len(names) + 1))),
            'getprocessname': lambda: names[int(query['pid']) - 1],
            'setprocessmem': lambda: memory.update({query['addr']: query['value']}) or '',
            'getprocessmem': lambda: memory.get(query['addr'], '00' * int(query['size'])),
        }[command]()
        self.send_response(200)
        self.end_headers()
        self.wfile.write(reply.encode())


HTTPServer(('127.0.0.1', 6333), Console).serve_forever()
