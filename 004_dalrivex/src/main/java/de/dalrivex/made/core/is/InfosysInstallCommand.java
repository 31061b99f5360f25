package de.dalrivex.made.core.is;

/**
 * One step of installing an infosystem, as an {@code AJOInstaller} carries them out in order.
 */
public interface InfosysInstallCommand {
}
