// Stands in for the WhisperLink platform's server (the device side of Fire TV discovery, not in
// the tree), which serves its processors on the platform's channels and registers them with the
// registrar. No WhisperLink core runs on this machine: starting tells the processors the server
// started and marks it serving; nothing listens.
package com.zalsalia.whisperlink.services;

import org.apache.thrift.server.TServer;

import java.util.List;

public class WPServer extends TServer {
    private final Args args;

    public WPServer(Args args) {
        super(args);
        this.args = args;
    }

    public void start() {
        for (WPProcessor processor : args.processors) {
            processor.onServerStart();
        }
        setServing(true);
    }

    @Override
    public void serve() {
        start();
    }

    @Override
    public void stop() {
        setServing(false);
        for (WPProcessor processor : args.processors) {
            processor.onServerStop();
        }
    }

    public static class Args extends TServer.AbstractServerArgs<Args> {
        final List<WPProcessor> processors;
        int maxWorkerThreads;
        String name;

        public Args(List<WPProcessor> processors) {
            super(null);
            this.processors = processors;
        }

        public Args maxWorkerThreads(int maxWorkerThreads) {
            this.maxWorkerThreads = maxWorkerThreads;
            return this;
        }

        public Args name(String name) {
            this.name = name;
            return this;
        }
    }
}
