No reader client certificate is bundled: the reader SDK stand-in has no activation credentials.
